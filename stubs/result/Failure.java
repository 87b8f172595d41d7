// Stand-in for kotlin.Result.Failure (the name result.Failure the restored code uses).
package result;

public class Failure extends j7.h_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
