/*
 * Applies the current value of state to the k1.q0_2 passed to j, reading state on every call. Kind
 * 0 passes the same value to both h and i, and any other kind passes it to a. The result is always
 * j7.m_2.a.
 */
package app.vpn.ui;

import r0.c2_2;

public final class LayerAttrLambda implements y7.c_2 {
    public final int kind;
    public final c2_2 state;

    public LayerAttrLambda(c2_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object j(Object layerArg) {
        int kind = this.kind;
        k1.q0_2 layer = (k1.q0_2) layerArg;
        layer.getClass();
        switch (kind) {
            case 0: {
                c2_2 state = this.state;
                layer.h(((Number) state.getValue()).floatValue());
                layer.i(((Number) state.getValue()).floatValue());
                break;
            }
            default:
                layer.a(((Number) this.state.getValue()).floatValue());
                break;
        }
        return j7.m_2.a;
    }
}
