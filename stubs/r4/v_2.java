// Stand-in for the Compose class the UI files call r4.v_2 (TextUnitKt.sp as q; generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r4;
@SuppressWarnings({"unchecked","rawtypes"})
public class v_2 {
    /** TextUnit sp(value): the packed TextUnit (the Sp type in the high 32 bits, the float's bits in the low). */
    public static long q(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
    /** Merged name: the body p0's text (UTF-8), at most p1 bytes of it, as AuthScreens reads an error body's JSON. */
    public static String z(t8.g0_2 p0, long p1) throws java.io.IOException {
        okio.BufferedSource source = p0.source();
        source.request(p1);
        return source.getBuffer().readUtf8(Math.min(p1, source.getBuffer().size()));
    }
    /** Merged name: kotlin.io.CloseableKt.closeFinally (closes p0, a failed close suppressed onto the cause p1). */
    public static void g(java.io.Closeable p0, java.lang.Throwable p1) { kotlin.io.CloseableKt.closeFinally(p0, p1); }
    // Merged name: also com.google.gson.JsonParser.parseString, giving the restored code's own JSON tree (t6).
    public static t6.g y(String json) { return t6.g.fromGson(com.google.gson.JsonParser.parseString(json)); }
    // Merged name: also kotlin.text.decodeToString (UTF-8), as ProvisioningParser reads the envelope's parts.
    public static String n(byte[] bytes) { return new String(bytes, java.nio.charset.StandardCharsets.UTF_8); }
}
