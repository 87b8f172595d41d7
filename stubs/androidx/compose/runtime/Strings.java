// Stand-in for the Compose class the UI files call androidx.compose.runtime.Strings (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.runtime;
@SuppressWarnings({"unchecked","rawtypes"})
public class Strings {
    public static <T> T concat(java.lang.String p0, java.lang.String p1, java.lang.String p2) { return null; }
}
