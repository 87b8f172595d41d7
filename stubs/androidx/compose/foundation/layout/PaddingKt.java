// Stand-in for the Compose class the UI files call androidx.compose.foundation.layout.PaddingKt (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation.layout;
@SuppressWarnings({"unchecked","rawtypes"})
public class PaddingKt {
    public static <T> T PaddingValues(int p0, int p1) { return null; }
    public static <T> T padding(java.lang.Object p0, int p1) { return null; }
    public static <T> T paddingDefault(java.lang.Object p0, int p1, float p2, int p3) { return null; }
}
