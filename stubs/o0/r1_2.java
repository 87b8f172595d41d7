// Stand-in for the Compose class the UI files call o0.r1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class r1_2 {
    public static o0.r1_2 a;
    /** OutlinedTextFieldDefaults.colors with the 24 colours the sign-in fields pass: inert, as the others. */
    public static <T> T c(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11, long p12, long p13, long p14, long p15, long p16, long p17, long p18, long p19, long p20, long p21, long p22, long p23, r0.o_2 p24, int p25, int p26) { return null; }
    public static <T> T c(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11, long p12, long p13, long p14, long p15, long p16, long p17, long p18, long p19, long p20, long p21, long p22, r0.o_2 p23, int p24, int p25) { return null; }
}
