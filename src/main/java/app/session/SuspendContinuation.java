/*
 * Continuation state for StateCollector.handleSession. s stores the resumed value, sets the top
 * bit of label and calls handleSession again with this object.
 */
package app.session;

import app.auth.StateCollector;

public final class SuspendContinuation extends q7.c_2 {
    public final StateCollector body;
    public int label;
    public Object result;

    public SuspendContinuation(StateCollector stateCollector, o7.c_2 continuation) {
        super(continuation);
        this.body = stateCollector;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.handleSession(null, this);
    }
}
