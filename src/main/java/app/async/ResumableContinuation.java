/*
 * Continuation frame for StateFlowFactory.emitBackendState: its fields keep the label and locals
 * across a suspension, and invokeSuspend stores the resumed value and re-enters that method.
 */
package app.async;

import coroutines.ContinuationImpl;
import coroutines.SuspendLambda;
import backend.BackendRef;
import app.cache.FlowEmitter;
import continuation.Continuation;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendLambda lambda;
    public BackendRef backendRef;
    public FlowEmitter emitter;

    public ResumableContinuation(Continuation completion) {
        super(completion);
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters emitBackendState with this frame as its only non-null argument.
        return StateFlowFactory.emitBackendState(null, null, this);
    }
}
