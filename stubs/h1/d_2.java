// Stand-in for the Compose class the UI files call h1.d_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package h1;
@SuppressWarnings({"unchecked","rawtypes"})
public class d_2 {
    public d1.i_2 d;
    public <T> T a(b1.c_2 p0) { return null; }
    /** getDensity: the stand-in lays nothing out, so one pixel a unit. */
    public float b() { return 1.0f; }
}
