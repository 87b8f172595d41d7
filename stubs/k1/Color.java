// Stand-in for the Compose class the UI files call k1.Color (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package k1;
@SuppressWarnings({"unchecked","rawtypes"})
public class Color {
    public static long Transparent;
    public Color() {}
    public Color(long p0) {}
    public static <T> T withAlpha(float p0, java.lang.Object p1) { return null; }
}
