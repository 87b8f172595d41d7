// Stand-in for kotlinx.coroutines.internal.ThreadLocalElement (the name o8.t_2 the restored code uses; d is the value, e the ThreadLocal).
package o8;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public class t_2 extends AbstractCoroutineContextElement implements ThreadContextElement<Object> {
    public final Object d;
    public final ThreadLocal e;

    public t_2(Object value, ThreadLocal threadLocal) {
        super(new kotlinx.coroutines.internal.ThreadLocalKey(threadLocal));
        this.d = value;
        this.e = threadLocal;
    }

    @Override
    public Object updateThreadContext(CoroutineContext context) {
        Object oldState = e.get();
        e.set(d);
        return oldState;
    }

    @Override
    public void restoreThreadContext(CoroutineContext context, Object oldState) {
        e.set(oldState);
    }

    @Override
    public String toString() {
        return "ThreadLocal(value=" + d + ", threadLocal = " + e + ')';
    }
}
