/*
 * Resume frame for Provisioner.buildState, with slots for the session, device identity keys,
 * Android Context, storage state, provisioning client, token store and legacy session upgrade.
 * invokeSuspend records the resumed value and re-enters buildState with null and itself.
 */
package provisioning;

import android.content.Context;

public final class DeviceRegistrationContinuation extends q7.ContinuationImpl {
    public ProvisioningSession session;
    public final Provisioner owner;
    public app.auth.ContinuationTask catalog;
    public DeviceIdentityKeys identity;
    public Context context;
    public ProvisioningStorageState provider;
    public app.provisioning.ProvisioningClient revalidator;
    public Object result;
    public int label;
    public app.cache.TokenStore profile;
    public app.auth3.LegacySessionUpgrade store;

    public DeviceRegistrationContinuation(Provisioner owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, so 4 becomes 0x80000004. This class
        // has no separate resultLabel.
        this.label |= Integer.MIN_VALUE;
        return owner.buildState(null, this);
    }
}
