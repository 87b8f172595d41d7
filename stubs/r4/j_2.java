// Stand-in for the Compose class the UI files call r4.j_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r4;
@SuppressWarnings({"unchecked","rawtypes"})
public class j_2 {
    public static <T> T d(int p0, int p1) { return null; }
    /** rememberScrollState: one scroll state kept in the composer's slot. */
    public static u.k1_2 p(r0.o_2 composer) {
        Object state = composer.M();
        if (state == r0.l_2.a) {
            state = new u.k1_2();
            composer.g0(state);
        }
        return (u.k1_2) state;
    }
    public static d1.q_2 t(java.lang.Object p0, java.lang.Object p1) { return d1.q_2.of(p0); }

    // Merged name, stdlib side (ProvisioningManager): kotlin.io readText of the stream, as UTF-8.
    public static String n(java.io.InputStream stream) {
        try {
            return new String(stream.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
