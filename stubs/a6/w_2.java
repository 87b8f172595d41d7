// Stand-in for the collector DataStoreImpl's data flow maps its states with (the name a6.w_2 the restored code uses): kind 11 emits a Data state's value downstream.
package a6;

@SuppressWarnings({"unchecked","rawtypes"})
public class w_2 implements m8.j_2 {
    private final m8.j_2 downstream;
    private final int kind;

    public w_2(m8.j_2 downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object l(Object value, o7.c_2 continuation) {
        if (kind != 11) {
            throw new UnsupportedOperationException("a6.w_2 kind " + kind);
        }
        return downstream.l(((w3.c_2) value).b, continuation);
    }
}
