// Stand-in for kotlin.coroutines.CoroutineContext.Key (the name o7.f_2 the restored code uses).
package o7;

public interface f_2<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {
}
