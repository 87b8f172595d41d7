// Stand-in for the merged class the restored code calls f5.w_2 (WorkManager's work.impl holder, merged with kotlin's
// ResultKt and RangesKt): P, ResultKt.throwOnFailure; o, coerceIn.
package f5;

public class w_2 {
    /** coerceIn(value, min, max). */
    public static int o(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static void P(Object result) {
        work.ResultChecks.throwOnFailure(result);
    }

    /** Also a Compose icon cache under this merged name: the account icon AccountHeaderContent builds once. */
    public static q1.f_2 c;

    /** Merged name: also the subscription pill's text for an active plan without a readable expiry date: the plan as given. */
    public static String I(android.content.Context context, String plan) {
        return plan == null ? "" : plan;
    }

    /** Merged name: also Compose's blur(modifier, radius): the node tree draws no blur. */
    public static d1.q_2 i(Object modifier, float radius) {
        return d1.q_2.of(modifier);
    }

    /** Merged name: also the home screen's line under an idle connect button: the address the device is seen from. */
    public static void c(Object details, Object modifier, r0.o_2 composer, int changed) {
        if (details instanceof app.vpn.monitor.ObservedIp) {
            app.vpn.monitor.ObservedIp ip = (app.vpn.monitor.ObservedIp) details;
            composer.leaf("text").text = ip.country == null ? ip.ip : ip.ip + " " + ip.country;
        }
    }

    /** Also MaterialTheme's text styles under this merged name: M the title, L the body (inert, as k2_2.h's). */
    public static l2.j0 M(r0.o_2 composer) {
        return o0.j3_2.h;
    }

    public static l2.j0 L(r0.o_2 composer) {
        return o0.j3_2.l;
    }
    /** Also await() on a ListenableFuture: its value, waited for (the stand-in blocks the calling thread). */
    public static Object h(Object future) throws Exception {
        try {
            return ((java.util.concurrent.Future) future).get();
        } catch (java.util.concurrent.ExecutionException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
