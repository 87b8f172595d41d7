/*
 * Holds the suspended state of DeviceAuthClient.activateDevice: the epoch binding, management
 * session, code, email and caught error it keeps across suspension points, plus the resumed value
 * and the step label.
 */
package app.auth3;

import provisioning.EpochBinding;

public final class AccountRecoveryContinuation extends q7.ContinuationImpl {
    public EpochBinding request;
    public DeviceManagementSession state;
    public Object code;
    public String email;
    public Exception error;
    public Object result;
    public final DeviceAuthClient owner;
    public int label;

    public AccountRecoveryContinuation(DeviceAuthClient deviceAuthClient, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceAuthClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells activateDevice that it is resuming with this frame rather
        // than being called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.activateDevice(null, null, this);
    }
}
