/*
 * Keeps the suspended state of ServerRepository.loadCurrentServers. It holds the value it is
 * resumed with, the owning repository and a state word.
 */
package app.auth;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerFetchContinuation extends ContinuationImpl {
    public Object result;
    public final ServerRepository repository;
    public int stateBits;

    public ServerFetchContinuation(ServerRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        Object object = this.repository.loadCurrentServers(this);
        // After setting the top bit and re-entering loadCurrentServers, the suspended marker is
        // passed up unchanged. Any finished result is wrapped in j7.i_2.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) return object;
        return new j7.i_2(object);
    }
}
