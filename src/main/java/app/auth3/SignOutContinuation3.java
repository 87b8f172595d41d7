/*
 * Frame for DeviceAuthClient.requireDeviceEnrolled, holding only the resumed value and the step
 * label across suspension.
 */
package app.auth3;

public final class SignOutContinuation3 extends q7.ContinuationImpl {
    public Object result;
    public final DeviceAuthClient owner;
    public int label;

    public SignOutContinuation3(DeviceAuthClient deviceAuthClient, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceAuthClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requireDeviceEnrolled(null, this);
    }
}
