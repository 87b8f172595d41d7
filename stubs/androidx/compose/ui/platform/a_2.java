// Stand-in for the Compose class the UI files call androidx.compose.ui.platform.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.ui.platform;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    public static <T> T a(Object p0, java.lang.String p1) { return null; }
}
