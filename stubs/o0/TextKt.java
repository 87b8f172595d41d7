// Stand-in for the Compose class the UI files call o0.TextKt (generated skeleton: only the members they call; Text records its node through o0.g3_2, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class TextKt {
    public static Object Composer = null;
    public static Object TextStyle = null;
    public static Object p4 = null;
    public static Object p5 = null;
    public static Object p7 = null;
    public static Object p8 = null;
    /** Text: records the text node as o0.g3_2.b does. */
    public static <T> T Text(java.lang.String p0, Object p1, Object p2, long p3, Object p4, Object p5, long p6, Object p7, Object p8, long p9, int p10, boolean p11, int p12, int p13, Object p14, r0.Composer p15, int p16, int p17, int p18) {
        return g3_2.b(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, (r0.o_2) p15, p16, p17, p18);
    }
}
