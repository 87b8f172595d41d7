// Stand-in for the Compose class the UI files call a.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    // Size(width, height) packed in a long
    public static long b(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
    public static q1.f_2 a;
    public static <T> T s() { return null; }
    public static <T> T z(java.lang.String p0, r0.o_2 p1) { return null; }
    /** shadow(elevation, shape): drawing only, the modifier stays. */
    public static <T> T H(Object p0, float p1, Object p2, int p3) { return (T) d1.q_2.of(p0); }
    /** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor): drawing only, the modifier as given. */
    public static d1.q_2 G(Object modifier, float elevation, Object shape, boolean clip, long ambientColor, long spotColor) { return d1.q_2.of(modifier); }

    // Merged name, app side (ProvisioningParser): B reads awg-quick text into the app's config model
    // (config.AmneziaConfigParser.parse), u is its PersistentKeepalive rule.
    public static com.example.commercial_vpn.vpn.AwgRuntimeConfig B(String rawQuickConfig) {
        return config.AmneziaConfigParser.parse(rawQuickConfig);
    }

    public static boolean u(com.example.commercial_vpn.vpn.AwgRuntimeConfig parsed) {
        return config.AmneziaConfigParser.hasPersistentKeepalive(parsed);
    }
    /** Also WorkManager's executeAsync(executor, debugTag, block): runs block (a Function0) on the executor as a future. */
    public static com.google.common.util.concurrent.ListenableFuture l(java.util.concurrent.Executor executor, String tag, Object block) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(completer -> {
            executor.execute(() -> {
                try {
                    completer.set(((kotlin.jvm.functions.Function0) block).invoke());
                } catch (Throwable t) {
                    completer.setException(t);
                }
            });
            return tag;
        });
    }
    public static Object F(Object state, Object continuation) { return null; }
}
