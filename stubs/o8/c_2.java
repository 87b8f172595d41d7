// Stand-in for kotlinx.coroutines.internal.ContextScope (what CoroutineScope(context) returns; the name o8.c_2 the restored code uses).
package o8;

import kotlin.coroutines.CoroutineContext;

public class c_2 implements j8.t_2 {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
