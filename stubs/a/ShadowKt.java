// Stand-in for the Compose class the UI files call a.ShadowKt (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a;
@SuppressWarnings({"unchecked","rawtypes"})
public class ShadowKt {
    public static <T> T shadowDefault(java.lang.Object p0, float p1, d0.RoundedCornerShape p2, int p3) { return null; }
}
