/*
 * Saves one DeviceRecord with the result and label. On s it calls
 * ManagementSession.isSessionCurrent again with a null first argument and itself.
 */
package app.auth3;

public final class VpnConnectContinuation extends q7.c_2 {
    public DeviceRecord L$0;
    public Object result;
    public int label;
    public final ManagementSession this$0;

    public VpnConnectContinuation(ManagementSession repository, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isSessionCurrent(null, this);
    }
}
