// Stand-in for kotlinx.coroutines.TimeoutCancellationException (the name j8.o1_2 the restored code uses).
package j8;

public class o1_2 extends java.util.concurrent.CancellationException {
    public o1_2(String message) {
        super(message);
    }
}
