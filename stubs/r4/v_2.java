// Stand-in for the Compose class the UI files call r4.v_2 (TextUnitKt.sp as q; generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r4;
@SuppressWarnings({"unchecked","rawtypes"})
public class v_2 {
    /** TextUnit sp(value): the packed TextUnit (the Sp type in the high 32 bits, the float's bits in the low). */
    public static long q(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
    public static <T> T z(t8.g0_2 p0, long p1) { return null; }
    /** Merged name: kotlin.io.CloseableKt.closeFinally (closes p0, a failed close suppressed onto the cause p1). */
    public static void g(java.io.Closeable p0, java.lang.Throwable p1) { kotlin.io.CloseableKt.closeFinally(p0, p1); }
    // Merged name: also com.google.gson.JsonParser.parseString, giving the restored code's own JSON tree (t6).
    public static t6.g y(String json) { return t6.g.fromGson(com.google.gson.JsonParser.parseString(json)); }
    // Merged name: also kotlin.text.decodeToString (UTF-8), as ProvisioningParser reads the envelope's parts.
    public static String n(byte[] bytes) { return new String(bytes, java.nio.charset.StandardCharsets.UTF_8); }
}
