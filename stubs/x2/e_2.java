// Stand-in for the Compose class the UI files call x2.e_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package x2;
@SuppressWarnings({"unchecked","rawtypes"})
public class e_2 {
    public static float d;
    public e_2() {}
    public e_2(int p0) {}
    public static <T> T a(float p0, float p1) { return null; }
    public static <T> T b(float p0) { return null; }
}
