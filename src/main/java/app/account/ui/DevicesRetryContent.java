/*
 * Draws a message looked up from messageResId in the theme's text style and, only when showRetry
 * is set, a retry button tagged "devices-retry" that calls onRetry. The three arguments of g are
 * the animated content scope, the composer and a change bitmask.
 */
package app.account.ui;

import o0.g3_2;
import o0.j3_2;
import o0.k2_2;
import o0.k3_2;

/**
 * Retry message and optional retry button.
 */
public final class DevicesRetryContent implements y7.f_2 {
    public final int messageResId;
    public final boolean showRetry;
    public final boolean isLoading;
    public final y7.a_2 onRetry;

    public DevicesRetryContent(int messageResId, boolean showRetry, boolean isLoading, y7.a_2 onRetry) {
        this.messageResId = messageResId;
        this.showRetry = showRetry;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
    }

    @Override
    public final Object g(Object $this$AnimatedContent, Object p1, Object p2) {
        y.w_2 layoutScope = (y.w_2) $this$AnimatedContent;
        r0.o_2 composer = (r0.o_2) p1;
        int changed = ((Integer) p2).intValue();
        // getClass() only forces a NullPointerException on a null scope; the scope is otherwise
        // unused.
        layoutScope.getClass();
        // Nothing changed and the composer allows skipping.
        if ((changed & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            String msg = e9.g.H(messageResId, composer);
            l2.j0 textStyle = ((j3_2) composer.k(k3_2.a)).k;
            g3_2.b(msg, null, ((o0.c0_2) composer.k(o0.e0_2.a)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            if (showRetry) {
                // Each branch opens a group with its own key, and the shared composer.q(false)
                // closes it, so each path must open exactly one.
                composer.W(-1111289382);
                // The button stays visible but is disabled while isLoading is true.
                boolean z = !isLoading;
                d1.q_2 testTag = androidx.compose.ui.platform.a_2.a(d1.n_2.a, "devices-retry");
                z0.a_2 composableLambda = AccountScreens.cachedLambda15;
                k2_2.f(onRetry, testTag, z, null, null, null, composableLambda, composer, 805306416, 504);
            } else {
                composer.W(-1124167340);
            }
            composer.q(false);
        }
        return j7.m_2.a;
    }
}
