// Stand-in for the Compose class the UI files call o0.MaterialKt (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class MaterialKt {
    public static <T> T IconButton(y7.Function0 p0, java.lang.Object p1, boolean p2, Object p3, z0.ComposableLambda p4, r0.Composer p5, int p6, int p7) { return null; }
}
