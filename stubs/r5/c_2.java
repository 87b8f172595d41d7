// Stand-in for the Compose class the UI files call r5.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r5;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 {
    /** border(width, color, shape): drawing only, the modifier stays. */
    public static <T> T f(Object p0, Object p1, long p2, d0.d_2 p3) { return (T) d1.q_2.of(p0); }
    /** border(width, brush, shape): drawing only, the modifier stays. */
    public static d1.q_2 g(Object modifier, float width, k1.r_2 brush, Object shape) { return d1.q_2.of(modifier); }
    public static <T> T q(java.io.File p0, java.nio.charset.Charset p1) { return null; }
    // Merged name: also Intrinsics.checkNotNull, ahead of each JSON decode in ProvisioningParser.
    public static void u(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    /** Key(nativeKeyCode): the key code in the high 32 bits. */
    public static long d(int keyCode) { return ((long) keyCode) << 32; }
    /** Merged name: also OutputStream.write of a string's bytes in a charset. */
    public static void v(java.io.OutputStream out, String text, java.nio.charset.Charset charset) throws java.io.IOException { out.write(text.getBytes(charset)); }
}
