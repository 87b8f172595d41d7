/*
 * Frame for the static DeviceManagementSupport.requireSigningKeyReady; having no owner, it saves
 * the client, management session and state, pending operation and email as fields so the call can
 * resume.
 */
package app.auth3;

import app.authflow.DeviceManagementSupport;

public final class SignInContinuation2 extends q7.ContinuationImpl {
    public DeviceAuthClient repository;
    public ManagementSession store;
    public DeviceManagementSession state;
    public PendingDeviceOperation request;
    public String email;
    public Object result;
    public int label;

    public SignInContinuation2(o7.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DeviceManagementSupport.requireSigningKeyReady(null, null, null, this);
    }

}
