/*
 * Resume state for ServerListCache.loadCachedServers. On resume it stores the value, sets the top
 * bit of stateBits and calls loadCachedServers again with itself, returning that call's result
 * without wrapping.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerWaitContinuation extends ContinuationImpl {
    public Object result;
    public final ServerListCache waiter;
    public int stateBits;

    public ServerWaitContinuation(ServerListCache waiter, ContinuationImpl continuation) {
        super(continuation);
        this.waiter = waiter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return waiter.loadCachedServers(this);
    }
}
