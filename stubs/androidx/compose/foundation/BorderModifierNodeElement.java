// Stand-in for the Compose class the UI files call androidx.compose.foundation.BorderModifierNodeElement (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation;
@SuppressWarnings({"unchecked","rawtypes"})
public class BorderModifierNodeElement {
    public BorderModifierNodeElement() {}
    public BorderModifierNodeElement(float p0, k1.r_2 p1, k1.t0_2 p2) {}
}
