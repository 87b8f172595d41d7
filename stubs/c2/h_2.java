// Stand-in for ComposeUiNode's setter lambdas (the name c2.h_2 the restored code uses): each applies one property to the node being filled.
package c2;

import r0.UiNode;

public class h_2 {
    public static final int POLICY = 0, LOCALS = 1, HASH = 2, MODIFIER = 3;
    public final int what;

    public h_2(int what) {
        this.what = what;
    }

    public void apply(UiNode node, Object value) {
        if (what == POLICY && value instanceof a2.g0_2) {
            node.kind = ((a2.g0_2) value).uiKind();
        } else if (what == MODIFIER && value instanceof d1.q_2) {
            ((d1.q_2) value).applyTo(node);
        }
    }
}
