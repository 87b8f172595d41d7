// Stand-in for the Compose class the UI files call androidx.compose.foundation.layout.SizeKt (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation.layout;
@SuppressWarnings({"unchecked","rawtypes"})
public class SizeKt {
    public static androidx.compose.foundation.layout.FillElement FillWholeMaxSize;
    public static <T> T height(d1.ModifierCompanion p0, float p1) { return null; }
    public static <T> T fillMaxWidth(Object p0, float p1) { return null; }
    public static <T> T size(java.lang.Object p0, int p1) { return null; }
}
