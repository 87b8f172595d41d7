// Stand-in for kotlinx.coroutines.flow.Flow (the name m8.i_2 the restored code uses; its implementers write a(m8.j_2, o7.c_2) for collect).
package m8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface i_2 extends Flow<Object> {
    Object a(j_2 collector, o7.c_2 continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return a(j_2.of(collector), cont(continuation));
    }

    // A real Flow seen as an m8.i_2.
    static i_2 of(Flow flow) {
        if (flow instanceof i_2) {
            return (i_2) flow;
        }
        return (collector, continuation) -> flow.collect(collector, continuation);
    }

    // A real Continuation seen as an o7.c_2.
    static o7.c_2 cont(Continuation continuation) {
        if (continuation instanceof o7.c_2) {
            return (o7.c_2) continuation;
        }
        return new Cont(continuation);
    }

    final class Cont implements o7.c_2<Object>, CoroutineStackFrame {
        private final Continuation<Object> delegate;

        Cont(Continuation<Object> delegate) {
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
        public CoroutineStackFrame getCallerFrame() {
            return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
        }

        @Override
        public StackTraceElement getStackTraceElement() {
            return null;
        }
    }
}
