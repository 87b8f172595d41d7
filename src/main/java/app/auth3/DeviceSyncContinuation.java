/*
 * Offers a string, an r8.a_2 reference and one int slot with the result and label. Each call to s
 * calls ManagementSession.readRecord again with null and itself.
 */
package app.auth3;

public final class DeviceSyncContinuation extends q7.c_2 {
    public String L$0;
    public r8.a_2 L$1;
    public int I$0;
    public Object result;
    public int label;
    public final ManagementSession this$0;

    public DeviceSyncContinuation(ManagementSession repository, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readRecord(null, this);
    }
}
