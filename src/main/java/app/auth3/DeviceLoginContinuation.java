/*
 * Frame for AuthRepository.resolveSessionState, keeping the account, snapshot, recovery action,
 * profile and force flag that the method still needs after each suspension.
 */
package app.auth3;

import provisioning.ProvisioningAccount;
import provisioning.ProvisioningAccountSnapshot;
import provisioning.RecoveryAction;

public final class DeviceLoginContinuation extends q7.ContinuationImpl {
    public Object profile;
    public ProvisioningAccount account;
    public ProvisioningAccountSnapshot session;
    public RecoveryAction device;
    public Object result;
    public final AuthRepository owner;
    public boolean force;
    public int label;

    public DeviceLoginContinuation(AuthRepository authRepository, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so resolveSessionState continues from the saved label
        // with these fields instead of creating a new frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveSessionState(this);
    }
}
