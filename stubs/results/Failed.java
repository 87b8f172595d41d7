// Stand-in for kotlin.Result.Failure (the name results.Failed the restored code uses).
package results;

public class Failed extends j7.h_2 {
    public Failed(Throwable exception) {
        super(exception);
    }
}
