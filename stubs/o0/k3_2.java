// Stand-in for the Compose class the UI files call o0.k3_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class k3_2 {
    /** LocalTypography: the one typography MaterialTheme hands back. */
    public static final r0.d2_2 a = new r0.d2_2((kotlin.jvm.functions.Function0) () -> j3_2.TYPOGRAPHY);
}
