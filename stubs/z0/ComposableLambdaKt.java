// Stand-in for the Compose class the UI files call z0.ComposableLambdaKt (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package z0;
@SuppressWarnings({"unchecked","rawtypes"})
public class ComposableLambdaKt {
    public static <T> T rememberComposableLambda(int p0, Object p1, r0.Composer p2) { return null; }
}
