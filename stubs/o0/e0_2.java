// Stand-in for the Compose class the UI files call o0.e0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class e0_2 {
    /** LocalColorScheme: the one scheme MaterialTheme hands back. */
    public static final r0.d2_2 a = new r0.d2_2((kotlin.jvm.functions.Function0) () -> c0_2.SCHEME);
    public static <T> T c(long p0, long p1, int p2, int p3, int p4, long p5, long p6, int p7, int p8, long p9, long p10, int p11, int p12, long p13, long p14, long p15, long p16, long p17, java.lang.Object p18, int p19, long p20, long p21, long p22, long p23, long p24, long p25, int p26, int p27, int p28, int p29, int p30, int p31, int p32, int p33, int p34, int p35) { return null; }
    public static <T> T f(long p0, java.lang.Object p1, int p2, int p3, int p4, long p5, long p6, int p7, int p8, long p9, long p10, int p11, int p12, long p13, long p14, long p15, long p16, long p17, long p18, long p19, long p20, long p21, long p22, java.lang.Object p23, long p24, long p25, int p26, int p27, int p28, int p29, int p30, int p31, int p32, int p33, int p34, int p35) { return null; }
}
