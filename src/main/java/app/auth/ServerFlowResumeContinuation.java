/*
 * A second resume state for ServerFlowMapper.emit, built the same way as
 * ServerFlowCollectContinuation. On resume it keeps the value, sets the top bit of stateBits and
 * re-enters emit with a null value and itself.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerFlowResumeContinuation extends ContinuationImpl {
    public Object result;
    public final ServerFlowMapper owner;
    public int stateBits;

    public ServerFlowResumeContinuation(ServerFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
