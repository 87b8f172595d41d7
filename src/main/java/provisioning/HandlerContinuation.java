/*
 * Holds the suspended state of a call to ActionCallbackWrapper.handle and re-enters that method
 * with this frame when resumed.
 */
package provisioning;

import actions.ActionCallbackWrapper;
import continuations.SuspendFrame;

public final class HandlerContinuation extends SuspendFrame {
    public Object result;
    public int state;
    public final ActionCallbackWrapper handler;

    public HandlerContinuation(ActionCallbackWrapper actionCallbackWrapper, SuspendFrame continuation) {
        super(continuation);
        this.handler = actionCallbackWrapper;
    }

    @Override
    public final Object proceed(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The first argument is null; the handler's return value, suspended or not, goes straight
        // back to the caller.
        return this.handler.handle(null, this);
    }
}
