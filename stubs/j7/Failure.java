// Stand-in for kotlin.Result.Failure (the name j7.Failure the restored code uses).
package j7;

public class Failure extends j7.h_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
