// Stand-in for kotlinx.coroutines.CoroutineDispatcher (the name j8.p_2 the restored code uses); it hands
// every dispatch to the real dispatcher it holds.
package j8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class p_2 extends CoroutineDispatcher {
    public final CoroutineDispatcher a;

    public p_2(CoroutineDispatcher delegate) {
        this.a = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return a.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        a.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        a.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
