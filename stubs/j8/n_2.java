// Stand-in for kotlinx.coroutines.CompletedExceptionally (the name j8.n_2 the restored code uses; field a is cause).
package j8;

public class n_2 extends kotlinx.coroutines.CompletedExceptionally {
    public final Throwable a;

    public n_2(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
