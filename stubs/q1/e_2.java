// Stand-in for the Compose class the UI files call q1.e_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q1;
@SuppressWarnings({"unchecked","rawtypes"})
public class e_2 {
    public e_2() {}
    public e_2(java.lang.String p0, float p1, float p2, float p3, float p4, long p5, int p6, boolean p7, int p8) {}
    public static q1.e_2 a(q1.e_2 p0, java.util.ArrayList p1, k1.v0_2 p2) { return p0; }
    public q1.f_2 b() { return new q1.f_2(); }
}
