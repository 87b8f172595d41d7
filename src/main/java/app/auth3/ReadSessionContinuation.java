/*
 * Holds the suspended state of DeviceAuthClient.getDeviceSummary, including a saved
 * DeviceManagementSession and an intermediate result. On resume, s stores the outcome, sets
 * label's sign bit and re-enters getDeviceSummary with this object.
 */
package app.auth3;

public final class ReadSessionContinuation extends q7.c_2 {
    public DeviceManagementSession session;
    public Object result;
    public Object value;
    public final DeviceAuthClient owner;
    public int label;

    public ReadSessionContinuation(DeviceAuthClient deviceAuthClient, q7.c_2 continuation) {
        super(continuation);
        this.owner = deviceAuthClient;
    }

    @Override
    public final Object s(Object outcome) {
        this.value = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDeviceSummary(null, this);
    }
}
