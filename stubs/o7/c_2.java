// Stand-in for kotlin.coroutines.Continuation (the name o7.c_2 the restored code uses).
package o7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2<T> extends Continuation<T> {
    // A suspend lambda handed a real Continuation by library code gets it wrapped, so the restored
    // code can cast it to o7.c_2.
    static Object adapt(Object function, Object last) {
        if (function instanceof kotlin.coroutines.jvm.internal.SuspendLambda
                && last instanceof Continuation && !(last instanceof coroutines.Continuation)) {
            return new Adapter<>((Continuation<Object>) last);
        }
        return last;
    }

    // Any continuation as an o7.c_2: a Java frame whose constructor takes o7.c_2, entered from Kotlin.
    static <T> c_2<T> of(Continuation<T> continuation) {
        return continuation instanceof c_2 ? (c_2<T>) continuation : new Adapter<>(continuation);
    }

    final class Adapter<T> implements coroutines.Continuation<T>, kotlin.coroutines.jvm.internal.CoroutineStackFrame, java.io.Serializable {
        final Continuation<T> delegate;

        Adapter(Continuation<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
            return delegate instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame
                    ? (kotlin.coroutines.jvm.internal.CoroutineStackFrame) delegate : null;
        }

        @Override
        public StackTraceElement getStackTraceElement() {
            return null;
        }
    }
}
