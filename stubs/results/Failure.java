// Stand-in for kotlin.Result.Failure (the name results.Failure the restored code uses).
package results;

public class Failure extends j7.h_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
