/*
 * Emits the email confirmation content: an outer column holding a badge and a text column,
 * followed by a pill that calls $onOpenLogin. p receives a scope, a boolean size flag, a composer
 * and change flags; it folds the size flag into the flags and then skips when nothing changed. The
 * text column shows a body line, the address from $emailState's current value, and a spam hint,
 * with colors chosen from the current color scheme and from $palette.
 */
package app.auth2;

import com.pulseflow.vpn.R;

import k1.v0_2;

import o0.g3_2;
import o0.j3_2;
import o0.k3_2;

import r0.c2_2;
import r0.d2_2;
import r0.t0_2;

import app.theme.ColorTokens;
import app.theme.PulsePalette;

public final class EmailConfirmationContent implements y7.g {
    public final y7.a_2 $onOpenLogin;
    public final PulsePalette $palette;
    public final c2_2 $emailState;

    public EmailConfirmationContent(y7.a_2 $onOpenLogin, PulsePalette $palette, c2_2 $emailState) {
        this.$onOpenLogin = $onOpenLogin;
        this.$palette = $palette;
        this.$emailState = $emailState;
    }

    @Override
    public final Object p(Object receiver, Object largeArg, Object composerArg, Object changedArg) {
        y.w_2 scope = (y.w_2) receiver;
        boolean large = (Boolean) largeArg;
        r0.o_2 composer = (r0.o_2) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When neither 0x10 nor 0x20 is set, composer.g(large) decides: true adds 32, false adds
        // 16.
        if ((changed & 0x30) == 0) {
            changed |= composer.g(large) ? 32 : 16;
        }
        // The skip test needs 0x80 and 0x10 set with 0x01 clear; for example, changed 0x90 with
        // composer.D() true calls composer.R().
        if ((changed & 0x91) == 144 && composer.D()) {
            composer.R();
        } else {
            // Outer column: spacing 16 with alignment d1.b_2.p and flag 54; the text column below
            // reuses this alignment with spacing 10.
            y.g spacing = y.j_2.g(16);
            d1.g horizontalAlignment = d1.b_2.p;
            y.v_2 columnPolicy = y.t_2.a(spacing, horizontalAlignment, composer, 54);
            int keyHash = composer.P;
            z0.e_2 localMap = composer.m();
            d1.n_2 emptyModifier = d1.n_2.a;
            d1.q_2 modifier = d1.a_2.c(emptyModifier, composer);
            c2.j_2.a.getClass();
            c2.n_2 nodeFactory = c2.i_2.b;
            // Node setup order: capture keyHash and locals, call composer.a0(), create or reuse,
            // then set the policy, the locals, the keyHash when needed, and the modifier; the
            // inner column repeats this with the same setters.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            c2.h_2 setPolicy = c2.i_2.e;
            r0.d_2.U(columnPolicy, composer, setPolicy);
            c2.h_2 setLocals = c2.i_2.d;
            r0.d_2.U(localMap, composer, setLocals);
            c2.h_2 setKeyHash = c2.i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), keyHash)) {
                t0_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            c2.h_2 setModifier = c2.i_2.c;
            r0.d_2.U(modifier, composer, setModifier);
            // Envelope icon, built once and cached.
            q1.f_2 emailIcon = a.a_2.a;
            // The cache is the static field a.a_2.a, shared by every instance; it is filled on the
            // first call and read afterwards, with no locking.
            if (emailIcon == null) {
                q1.e_2 builder = new q1.e_2("Filled.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = q1.h0_2.a;
                v0_2 fill = new v0_2(k1.w_2.b);
                i5.j_2 path = new i5.j_2(1);
                path.k(20.0F, 4.0F);
                path.i(4.0F, 4.0F);
                path.f(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.i(2.0F, 18.0F);
                path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.h(16.0F);
                path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.i(22.0F, 6.0F);
                path.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.d();
                path.k(20.0F, 8.0F);
                path.j(-8.0F, 5.0F);
                path.j(-8.0F, -5.0F);
                path.i(4.0F, 6.0F);
                path.j(8.0F, 5.0F);
                path.j(8.0F, -5.0F);
                path.q(2.0F);
                path.d();
                q1.e_2.a(builder, path.d, fill);
                emailIcon = builder.b();
                a.a_2.a = emailIcon;
            }
            // The flags for authBadge come from the size bits of changed shifted left by three and
            // masked to 0x380; for example, changed 0x20 yields 0x100 and 0x10 yields 0x80.
            AuthScreens.authBadge(emailIcon, e9.g.H(R.string.email_confirmation_icon_desc, composer), large, null,
                    composer, changed << 3 & 0x380);
            y.v_2 textColumnPolicy = y.t_2.a(y.j_2.g(10), horizontalAlignment, composer, 6);
            int textKeyHash = composer.P;
            z0.e_2 textLocalMap = composer.m();
            d1.q_2 textModifier = d1.a_2.c(emptyModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(textColumnPolicy, composer, setPolicy);
            r0.d_2.U(textLocalMap, composer, setLocals);
            if (composer.O || !z7.j_2.a(composer.M(), textKeyHash)) {
                t0_2.n(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            r0.d_2.U(textModifier, composer, setModifier);
            String body = e9.g.H(R.string.email_confirmation_body, composer);
            d2_2 typographyLocal = k3_2.a;
            l2.j0 bodyStyle = l2.j0.a(((j3_2) composer.k(typographyLocal)).j, 0L, 0L, null, null, 0L, null,
                    r4.v_2.q(22), null, 16646143);
            d2_2 colorSchemeLocal = o0.e0_2.a;
            o0.c0_2 colors = (o0.c0_2) composer.k(colorSchemeLocal);
            colors.getClass();
            long background = colors.n;
            long baseBackground = ColorTokens.darkBackground;
            // Body color: when k1.w_2.c(colors.n, ColorTokens.darkBackground) holds, it is the
            // scheme's q color at alpha 0.88, otherwise ColorTokens.textSecondary.
            g3_2.b(body, null, k1.w_2.c(background, baseBackground) ? k1.w_2.b(0.88F, colors.q) : ColorTokens.textSecondary,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            // $emailState must hold an EmailConfirmationUiState, or a ClassCastException is
            // thrown; its email fills the format argument.
            String sentTo = e9.g.I(R.string.email_confirmation_sent_to_format,
                    new Object[]{((EmailConfirmationUiState) $emailState.getValue()).email}, composer);
            l2.j0 sentToStyle = l2.j0.a(((j3_2) composer.k(typographyLocal)).k, 0L, 0L, q2.s_2.j, null, 0L, null, 0L,
                    null, 16777211);
            o0.c0_2 sentToColors = (o0.c0_2) composer.k(colorSchemeLocal);
            sentToColors.getClass();
            // Same test as the body, choosing the unmodified q color or ColorTokens.textPrimary.
            g3_2.b(sentTo, null, k1.w_2.c(sentToColors.n, baseBackground) ? sentToColors.q : ColorTokens.textPrimary, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, sentToStyle, composer, 0, 0, 65530);
            String spamHint = e9.g.H(R.string.email_confirmation_spam_hint, composer);
            l2.j0 hintStyle = l2.j0.a(((j3_2) composer.k(typographyLocal)).l, 0L, 0L, null, null, 0L, null,
                    r4.v_2.q(18), null, 16646143);
            // The hint takes its color from $palette.textMuted regardless of the color scheme.
            g3_2.b(spamHint, null, this.$palette.textMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle,
                    composer, 0, 0, 65530);
            // Closes the text column and then the outer column, matching the two composer.a0()
            // calls; StatusPill follows both.
            composer.q(true);
            composer.q(true);
            app.vpn.ui.VpnUiKt.StatusPill(e9.g.H(R.string.email_confirmation_open_login, composer), false, false, null,
                    null, 0.0F, this.$onOpenLogin, composer, 12582912, 894);
        }
        return j7.m_2.a;
    }
}
