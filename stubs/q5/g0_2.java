// Stand-in for a merged flow collector (the name q5.g0_2 the restored code uses). Kinds 0 and 1: each value goes into the
// produceState scope's value.
package q5;

public class g0_2 implements m8.j_2 {
    private final r0.d1_2 scope;
    private final int kind;

    public g0_2(r0.d1_2 scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object l(Object value, o7.c_2 continuation) {
        if (kind != 0 && kind != 1) {
            throw new UnsupportedOperationException("q5.g0_2 kind " + kind);
        }
        scope.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
