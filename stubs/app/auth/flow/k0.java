// Stand-in for the Compose foundation gesture block (a suspend lambda over a pointer-input scope) the restored code calls app.auth.flow.k0; inert like the other gesture stand-ins: it returns at once.
package app.auth.flow;

@SuppressWarnings({"unchecked","rawtypes"})
public class k0 extends q7.i_2 implements y7.e_2 {
    public final int kind;
    public final w1.y_2 scope;
    public final g1_2 state;

    public k0(w1.y_2 scope, g1_2 state, o7.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object h(Object receiver, Object completion) {
        return ((k0) q(receiver, (o7.c_2) completion)).s(j7.m_2.a);
    }

    @Override
    public o7.c_2 q(Object value, o7.c_2 completion) {
        return new k0(scope, state, completion, kind);
    }

    @Override
    public Object s(Object result) {
        return j7.m_2.a;
    }
}
