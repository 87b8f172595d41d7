// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key (the name o7.d_2 the restored code uses; d is the key,
// which context look-ups translate to the library's own key).
package o7;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class d_2 implements f_2<ContinuationInterceptor> {
    public static final d_2 d = new d_2();

    private d_2() {
    }

    static CoroutineContext.Key real(CoroutineContext.Key key) {
        return key == d ? ContinuationInterceptor.Key : key;
    }
}
