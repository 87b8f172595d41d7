/*
 * Builds a delete-account confirmation body in two stages that share this class. Variant 0 calls
 * y2_2.a with a lambda from z0.b_2.c around a new DeleteAccountContent of variant 1, carrying the
 * same viewModel and onConfirm. Variant 1 sets up a column node and fills it with a confirmation
 * text, an embedded AuthScreens.passwordlessContent and a confirm control. That control gets
 * enabled false while the view model's UI state reports isLoading.
 */
package app.auth2;

import com.pulseflow.vpn.R;

import o0.g3_2;
import o0.k2_2;
import o0.y2_2;

import r0.t0_2;

public final class DeleteAccountContent implements y7.e_2 {
    public final int variant;
    public final LoginViewModel viewModel;
    public final y7.a_2 onConfirm;

    public DeleteAccountContent(LoginViewModel viewModel, y7.a_2 onConfirm, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                r0.o_2 composer2 = (r0.o_2) composerArg;
                // Both variants call only composer.R() when changedArg's low two bits equal 2 and
                // composer.D() is true; for example 6 qualifies, 7 does not.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    // The inner stage is a fresh instance with variant 1, so it renders the column
                    // branch of h with this.viewModel and this.onConfirm.
                    y2_2.a(null, null, 0L, 0L, 0.0F, 0.0F, null,
                            z0.b_2.c(-1453414639, new DeleteAccountContent(this.viewModel, this.onConfirm, 1), composer2), composer2, 12582912, 127);
                }
                return j7.m_2.a;
            }
            default: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    float padding = 20;
                    d1.q_2 scrollModifier = r4.j_2.t(androidx.compose.foundation.layout.b_2.i(d1.n_2.a, padding), r4.j_2.p(composer));
                    y.v_2 columnPolicy = y.t_2.a(y.j_2.c, d1.b_2.p, composer, 0);
                    int keyHash = composer.P;
                    z0.e_2 locals = composer.m();
                    d1.q_2 materialized = d1.a_2.c(scrollModifier, composer);
                    c2.j_2.a.getClass();
                    c2.n_2 constructor = c2.i_2.b;
                    // The setup runs in a fixed order: a0, then l(constructor) when composer.O is
                    // true or j0 otherwise. After that, policy, locals, key hash and modifier are
                    // written, and the children below come before the closing composer.q(true).
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    r0.d_2.U(columnPolicy, composer, c2.i_2.e);
                    r0.d_2.U(locals, composer, c2.i_2.d);
                    c2.h_2 setCompositeKeyHash = c2.i_2.f;
                    // The key hash is written through t0_2.n when composer.O is true or when M()
                    // does not equal keyHash under z7.j_2.a; otherwise nothing is written.
                    if (composer.O || !z7.j_2.a(composer.M(), keyHash)) {
                        t0_2.n(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    r0.d_2.U(materialized, composer, c2.i_2.c);
                    // The confirmation text is read from the string resource
                    // delete_account_confirm.
                    g3_2.b(e9.g.H(R.string.delete_account_confirm, composer), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    LoginViewModel viewModel = this.viewModel;
                    // The embedded content is called with embedded true and flags 48 and 0.
                    AuthScreens.passwordlessContent(viewModel, true, composer, 48, 0);
                    // isLoading is read from getUiState() on each render, and its negation is
                    // passed as the third argument of k2_2.f.
                    boolean enabled = !viewModel.getUiState().isLoading;
                    z0.a_2 confirmContent = AuthScreens.SUCCESS_CONTENT;
                    k2_2.f(this.onConfirm, null, enabled, null, null, null, confirmContent, composer, 805306368, 506);
                    composer.q(true);
                }
                return j7.m_2.a;
            }
        }
    }
}
