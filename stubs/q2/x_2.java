// Stand-in for the Compose class the UI files call q2.x_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q2;
@SuppressWarnings({"unchecked","rawtypes"})
public class x_2 {
    public x_2() {}
    /** ResourceFont(resId, weight, variationSettings). */
    public x_2(int resId, q2.s_2 weight, q2.r_2 settings) {}
}
