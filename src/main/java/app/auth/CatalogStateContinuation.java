/*
 * Saves the state of a suspended ServerNodeLookup.emit call. On resume it stores the value, sets
 * the top bit of stateBits and calls emit again, with a null value and itself as the continuation.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogStateContinuation extends ContinuationImpl {
    public Object result;
    public final ServerNodeLookup owner;
    public int stateBits;

    public CatalogStateContinuation(ServerNodeLookup owner, Continuation continuation) {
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
