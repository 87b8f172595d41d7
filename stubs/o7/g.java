// Stand-in for kotlin.coroutines.CoroutineContext (the name o7.g the restored code uses; y is get, G is minusKey, L is plus).
package o7;

import kotlin.coroutines.CoroutineContext;

public interface g extends CoroutineContext {
    default e_2 y(CoroutineContext.Key key) {
        return (e_2) get(d_2.real(key));
    }

    default g G(CoroutineContext.Key key) {
        return (g) minusKey(d_2.real(key));
    }

    default g L(CoroutineContext context) {
        return (g) plus(context);
    }
}
