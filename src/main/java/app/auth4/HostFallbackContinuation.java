/*
 * Holds the suspended state of AuthSessionManager.refreshTokens: store, host and controller
 * fields, the last result and a label.
 */
package app.auth4;

import app.cache.TokenStore;
import provisioning.ProvisioningController;

public final class HostFallbackContinuation extends q7.c_2 {
    public TokenStore store;
    public String host;
    public ProvisioningController controller;
    public Object result;
    public int label;
    public final AuthSessionManager this$0;

    public HostFallbackContinuation(AuthSessionManager authSessionManager, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = authSessionManager;
    }

    /**
     * Stores the resumed result, sets the top bit of label while keeping its lower bits, and
     * re-enters refreshTokens with null for the three arguments and this object as the last one.
     */
    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshTokens(null, null, null, this);
    }
}
