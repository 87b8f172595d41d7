/*
 * Provides slots for three strings, a DeviceRecord, an r8.a_2 reference and two ints besides the
 * result and label. On s it calls ManagementSession.startSession again with nulls, a zero and
 * itself.
 */
package app.auth3;

public final class ConnectContinuation extends q7.c_2 {
    public String L$0;
    public String L$1;
    public DeviceRecord L$2;
    public String L$3;
    public r8.a_2 L$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ManagementSession this$0;

    public ConnectContinuation(ManagementSession repository, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startSession(null, null, null, 0, this);
    }
}
