/*
 * Holds the suspended state of PasswordlessAuthManager.verifyDeviceRecovery: raw bytes, a
 * DeviceManagementSession, an EpochBinding, a session object and two Boolean check results kept
 * between steps. On resume, s stores the outcome, sets label's sign bit and re-enters
 * verifyDeviceRecovery with this object.
 */
package app.auth3;

import provisioning.EpochBinding;

public final class SessionLoadContinuation extends q7.c_2 {
    public byte[] bytes;
    public DeviceManagementSession profile;
    public EpochBinding binding;
    public Object session;
    public Boolean verified;
    public Boolean confirmed;
    public Object result;
    public final PasswordlessAuthManager owner;
    public int label;

    public SessionLoadContinuation(PasswordlessAuthManager passwordlessAuthManager, q7.c_2 continuation) {
        super(continuation);
        this.owner = passwordlessAuthManager;
    }

    @Override
    public final Object s(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyDeviceRecovery(null, this);
    }
}
