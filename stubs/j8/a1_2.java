// Stand-in for kotlinx.coroutines.CancellableContinuation (the name j8.a1_2 the restored code uses; l(cause) is cancel(cause)).
package j8;

public interface a1_2 extends kotlinx.coroutines.CancellableContinuation<Object> {
    default boolean l(Throwable cause) {
        return cancel(cause);
    }
}
