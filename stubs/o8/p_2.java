// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (the name o8.p_2 the restored code uses).
package o8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class p_2 extends kotlinx.coroutines.internal.ScopeCoroutine<Object> implements j8.e1_2, j8.t_2 {
    public p_2(CoroutineContext context, Continuation uCont) {
        super(context, uCont);
    }
}
