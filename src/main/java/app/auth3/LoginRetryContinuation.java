/*
 * Frame for DeviceAuthClient.verifyManagementSession, saving email, token, device name, epoch
 * binding and a retries counter so the method continues at the right step after each suspension.
 */
package app.auth3;

import provisioning.EpochBinding;

public final class LoginRetryContinuation extends q7.ContinuationImpl {
    public EpochBinding request;
    public String email;
    public String token;
    public String deviceName;
    public Object result;
    public final DeviceAuthClient owner;
    /**
     * Because the counter lives in the frame, its value survives suspension.
     */
    public int retries;
    public int label;

    public LoginRetryContinuation(DeviceAuthClient deviceAuthClient, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceAuthClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyManagementSession(null, null, null, null, this);
    }
}
