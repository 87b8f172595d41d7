// Stand-in for kotlin.Result.Failure (the name core.Failure the restored code uses).
package core;

public class Failure extends j7.h_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
