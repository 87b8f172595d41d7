// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (the name j8.g the restored code uses).
package j8;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class g extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public g(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    // initCancellability
    public final void s() {
        initCancellability();
    }

    // getResult
    public final Object r() {
        return getResult();
    }

    // isActive
    public final boolean x() {
        return isActive();
    }

    // resumeWith
    public final void k(Object result) {
        resumeWith(result);
    }

    // invokeOnCancellation
    public final void u(Function1 handler) {
        invokeOnCancellation(handler);
    }

    // cancel(cause)
    public final boolean m(Throwable cause) {
        return cancel(cause);
    }
}
