// Stand-in for kotlin.Result.Failure (the name runtime.Failure the restored code uses).
package runtime;

public class Failure extends j7.h_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
