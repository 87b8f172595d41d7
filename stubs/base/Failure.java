// Stand-in for kotlin.Result.Failure (the name base.Failure the restored code uses).
package base;

public class Failure extends j7.h_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
