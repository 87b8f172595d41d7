/*
 * Saves the resumed result and calls TunnelStates.connectAndWait again with null and itself.
 */
package app.trial;

import app.cache.AppSettingsStore;

public final class SuspendCallState extends q7.c_2 {
    public AppSettingsStore owner;
    public Object result;
    public int label;

    public SuspendCallState(o7.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        label |= Integer.MIN_VALUE;
        return TunnelStates.connectAndWait(null, this);
    }
}
