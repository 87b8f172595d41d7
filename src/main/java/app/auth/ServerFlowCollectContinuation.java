/*
 * Resume state for ServerFlowMapper.emit. On resume it stores the value, sets the top bit of
 * stateBits and calls emit again with a null value and itself.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerFlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public final ServerFlowMapper owner;
    public int stateBits;

    public ServerFlowCollectContinuation(ServerFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
