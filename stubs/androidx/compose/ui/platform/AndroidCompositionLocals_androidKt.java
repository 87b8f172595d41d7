// Stand-in for the Compose class the UI files call androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.ui.platform;
@SuppressWarnings({"unchecked","rawtypes"})
public class AndroidCompositionLocals_androidKt {
    public static Object LocalContext = null;
    public static Object b = null;
}
