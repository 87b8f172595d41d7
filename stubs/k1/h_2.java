// Stand-in for the Compose class the UI files call k1.h_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package k1;
@SuppressWarnings({"unchecked","rawtypes"})
public class h_2 {
    public y.b_2 a;
    public h_2() {}
    public h_2(android.graphics.Bitmap p0) {}
}
