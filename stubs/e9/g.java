// Stand-in for merged Compose names under e9.g (the name the restored code uses): H/I are stringResource (the app's resources), d caches an icon; the other members are inert.
package e9;

@SuppressWarnings({"unchecked", "rawtypes"})
public class g {
    public static q1.f_2 d;

    private static android.content.Context context(r0.o_2 composer) {
        return (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
    }

    /** stringResource(id). */
    public static String H(int id, r0.o_2 composer) {
        return context(composer).getResources().getString(id);
    }

    /** stringResource(id, formatArgs). */
    public static String I(int id, Object[] args, r0.o_2 composer) {
        return context(composer).getResources().getString(id, args);
    }

    public static <T> T C() { return null; }
    /** The language tag as the settings compare and store it: trimmed, lower case. */
    public static String F(String tag) { return tag.trim().toLowerCase(java.util.Locale.ROOT); }
    public static d1.q_2 c(d1.q_2 p0, long p1, r0.o_2 p2, int p3) { return p0; }
    /**
     * Merged name: the servers' order (VpnUtils.mergeProvisionedRoutes, the servers screen, FallbackServerPicker's pick):
     * by latency (unknown last), then priority, ties by id: TieBreakComparator kind 0 over ChainedComparator's two
     * ServerComparators. Without any latency the order is the priority's.
     */
    @SuppressWarnings("unchecked")
    public static <T> T m(java.util.ArrayList servers) {
        c2.a0_2 nullsLast = (a, b) -> a == null ? (b == null ? 0 : 1) : b == null ? -1 : ((Comparable<Object>) a).compareTo(b);
        return (T) new app.auth.TieBreakComparator(new app.sort.ChainedComparator(
                new app.auth.ServerComparator(nullsLast, 0), new app.auth.ServerComparator(nullsLast, 1)), 0);
    }
    // ContextCompat.registerReceiver(context, receiver, filter, permission, scheduler, RECEIVER_NOT_EXPORTED)
    public static <T> T G(android.content.Context p0, Object p1, android.content.IntentFilter p2, java.lang.String p3, Object p4) {
        return (T) androidx.core.content.ContextCompat.registerReceiver(p0, (android.content.BroadcastReceiver) p1, p2, p3,
                (android.os.Handler) p4, androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    /** Merged name: the app's description of an Xray runtime config (diag.ComparisonUtil.describe). */
    public static String K(com.example.commercial_vpn.vpn.XrayRuntimeConfig p0, java.lang.String p1) { return diag.ComparisonUtil.describe(p0, p1); }
    // Merged name: also kotlin.comparisons.compareValues (RouteNodeIdComparator).
    // ContextCompat.checkSelfPermission
    public static int q(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    public static int r(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
    /** alpha(modifier, alpha): the node tree draws no alpha. */
    public static d1.q_2 k(Object modifier, float alpha) { return d1.q_2.of(modifier); }
    /**
     * Merged name: also the home screen's server card (the server, whether connected, the time connected); a tap calls
     * onAction.
     */
    public static void e(Object server, boolean connected, Object elapsed, Object onAction, Object modifier, r0.o_2 composer, int changed) {
        r0.UiNode n = composer.leaf("button");
        app.vpn.monitor.ServerInfo info = (app.vpn.monitor.ServerInfo) server;
        String text = info == null ? "" : info.countryCode == null ? info.name : info.name + " " + info.countryCode;
        // elapsed is a boxed kotlin.time.Duration; its text reads like "1m 5s".
        if (connected && elapsed != null) {
            text = text + " " + elapsed;
        }
        n.text = text;
        n.onClick = onAction;
    }
    /**
     * Merged name: also kotlinx's ProducerScope.awaitClose(block). The callers call it without suspending, so a child
     * coroutine that waits until cancelled keeps the producer (and its channel) open; when the producer ends, block runs.
     */
    public static Object n(Object producer, Object block) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) producer;
        kotlinx.coroutines.Job child = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> kotlinx.coroutines.DelayKt.awaitCancellation(c));
        child.invokeOnCompletion(cause -> {
            ((kotlin.jvm.functions.Function0) block).invoke();
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
