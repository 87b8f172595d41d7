// Stand-in for the Compose class the UI files call t.f_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package t;
@SuppressWarnings({"unchecked","rawtypes"})
public class f_2 {
    public static <T> T a(int p0, int p1, int p2) { return null; }
    // R8's unboxed-enum ordinal(): an unboxed value is its ordinal + 1 (b7.a_2.W's JsonToken).
    public static int b(int p0) { return p0 - 1; }
}
