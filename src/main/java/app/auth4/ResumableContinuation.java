/*
 * Holds the saved fields and progress label of a suspended
 * AuthSessionManager.refreshWithSingleFlight call. On resumption, s stores the delivered value,
 * sets label's top bit and re-enters that method with this object as its only non-null argument.
 */
package app.auth4;

import app.cache.TokenStore;
import provisioning.ProvisioningAccountSnapshot;
import provisioning.ProvisioningController;

public final class ResumableContinuation extends q7.c_2 {
    public int label;
    public Object result;
    public PinsHolder callback;
    public ProvisioningAccountSnapshot response;
    public TokenStore api;
    public ProvisioningController request;
    public String tag;

    public ResumableContinuation(o7.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        AuthSessionManager cvpnSessionManager = AuthSessionManager.INSTANCE;
        return AuthSessionManager.refreshWithSingleFlight(null, null, null, null, this);
    }

}
