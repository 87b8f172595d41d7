// Stand-in for the Compose class the UI files call r4.v_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r4;
@SuppressWarnings({"unchecked","rawtypes"})
public class v_2 {
    public static <T> T q(int p0) { return null; }
    public static <T> T z(t8.g0_2 p0, long p1) { return null; }
    public static <T> T g(t8.d0_2 p0, java.lang.Throwable p1) { return null; }
    // Merged name: also com.google.gson.JsonParser.parseString, giving the restored code's own JSON tree (t6).
    public static t6.g y(String json) { return t6.g.fromGson(com.google.gson.JsonParser.parseString(json)); }
    // Merged name: also kotlin.text.decodeToString (UTF-8), as ProvisioningParser reads the envelope's parts.
    public static String n(byte[] bytes) { return new String(bytes, java.nio.charset.StandardCharsets.UTF_8); }
}
