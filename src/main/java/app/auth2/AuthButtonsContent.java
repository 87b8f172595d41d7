/*
 * Renders two full-width controls inside a column scope. The first is always built by k2_2.b from
 * onPrimaryClick with AuthScreens.PLACEHOLDER_CONTENT. The second is built by k2_2.e from
 * onSecondaryClick with AuthScreens.TITLE_CONTENT, and only when hideSecondary is false.
 */
package app.auth2;

import o0.k2_2;

public final class AuthButtonsContent implements y7.g {
    public final y7.a_2 onPrimaryClick;
    public final boolean hideSecondary;
    public final y7.a_2 onSecondaryClick;

    public AuthButtonsContent(y7.a_2 onPrimaryClick, boolean hideSecondary, y7.a_2 onSecondaryClick) {
        this.onPrimaryClick = onPrimaryClick;
        this.hideSecondary = hideSecondary;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object p(Object columnScope, Object bool, Object composerArg, Object num) {
        y.w_2 scope = (y.w_2) columnScope;
        boolean isAuthenticated = ((Boolean) bool).booleanValue();
        r0.o_2 composer = (r0.o_2) composerArg;
        int changed = (Integer) num;
        scope.getClass();
        // When changed masked with 129 equals exactly 128 and composer.D() returns true, only
        // composer.R() runs and neither control is emitted. For example, changed 128 can take this
        // path, while 129 or 0 cannot.
        if ((changed & 129) == 128 && composer.D()) {
            composer.R();
        } else {
            d1.q_2 modifier = androidx.compose.foundation.layout.c_2.d(d1.n_2.a, 1.0f);
            z0.a_2 contentFirst = AuthScreens.PLACEHOLDER_CONTENT;
            k2_2.b(this.onPrimaryClick, modifier, false, null, null, null, null, null, contentFirst, composer, 805306416, 508);
            // Each branch calls composer.W with its own integer key, and both then reach the
            // single composer.q(false) below.
            if (!this.hideSecondary) {
                composer.W(1619549331);
                z0.a_2 secondaryContent = AuthScreens.TITLE_CONTENT;
                k2_2.e(this.onSecondaryClick, androidx.compose.foundation.layout.c_2.d(d1.n_2.a, 1.0f), false, null, null, null, null, secondaryContent, composer, 805306416, 508);
            } else {
                composer.W(1618407105);
            }
            composer.q(false);
        }
        return j7.m_2.a;
    }
}
