// Stand-in for kotlinx.coroutines.CoroutineScope (the name j8.t_2 the restored code uses; h() is coroutineContext).
package j8;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface t_2 extends jobs.CoroutineScope2 {
    default o7.g h() {
        CoroutineContext context = getCoroutineContext();
        return context instanceof o7.g ? (o7.g) context : new Context(context);
    }

    // A real CoroutineContext seen as an o7.g.
    final class Context implements o7.g {
        private final CoroutineContext delegate;

        Context(CoroutineContext delegate) {
            this.delegate = delegate;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return delegate.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return delegate.fold(initial, operation);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return delegate.minusKey(key);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return delegate.plus(context);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
