/*
 * A three-argument content callback for the login screen's footer. Unless skipped, it emits one
 * layout node and fills in its measure policy, local map, composite key hash and modifier. It then
 * shows the no-account text in the palette's secondary color. Last, it passes a click handler to
 * k2_2.f, enabled unless uiState's isLoading is set. With email OTP offered, the handler is a
 * cached dispatch to useEmail; otherwise it is the onLogin callback given at construction.
 */
package app.auth2;

import app.account.ui.DeviceManagementLabel;
import app.auth.DispatchLambda;

import com.example.commercial_vpn.auth.AuthMethods;
import com.pulseflow.vpn.R;

import o0.g3_2;
import o0.j3_2;
import o0.k2_2;
import o0.k3_2;

import r0.a1_2;
import r0.c2_2;
import r0.t0_2;

import app.theme.PulsePalette;

public final class LoginFormContent implements y7.f_2 {
    public final PulsePalette style;
    public final LoginViewModel viewModel;

    public final y7.a_2 onLogin;
    public final c2_2 uiState;
    public final boolean showRegisterLink;

    public LoginFormContent(PulsePalette pulsePalette, LoginViewModel loginViewModel, y7.a_2 onLogin, a1_2 uiState, boolean showRegisterLink) {
        this.style = pulsePalette;
        this.viewModel = loginViewModel;
        this.onLogin = onLogin;
        this.uiState = uiState;
        this.showRegisterLink = showRegisterLink;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        r0.o_2 composer = (r0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        // Skipped only when changed & 17 equals 16 and composer.D() is true. For example, changed
        // = 16 gives 16, so D() decides, while changed = 17 gives 17 and the body runs.
        if ((changed & 17) != 16 || !composer.D()) {
            d1.h_2 contentAlignment = d1.b_2.n;
            y.s0_2 measurePolicy = y.r0_2.a(y.j_2.a, contentAlignment, composer, 48);
            int compositeKeyHash = composer.P;
            z0.e_2 localMap = composer.m();
            d1.q_2 modifier = d1.a_2.c(d1.n_2.a, composer);
            c2.j_2.a.getClass();
            c2.n_2 factory = c2.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            r0.d_2.U(measurePolicy, composer, c2.i_2.e);
            r0.d_2.U(localMap, composer, c2.i_2.d);
            c2.h_2 setCompositeKeyHash = c2.i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), compositeKeyHash)) {
                t0_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            r0.d_2.U(modifier, composer, c2.i_2.c);
            String noAccountLabel = e9.g.H(R.string.login_no_account, composer);
            l2.j0 textStyle = ((j3_2) composer.k(k3_2.a)).k;
            long color = this.style.textSecondary;
            g3_2.b(noAccountLabel, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            LoginViewModel loginViewModel = this.viewModel;
            AuthMethods authMethodsValue = loginViewModel.authMethods;
            y7.a_2 onClick;
            // A null authMethods is handled like email_otp false, so onLogin is used.
            if (authMethodsValue == null || !authMethodsValue.getEmail_otp()) {
                // Each branch opens a group under its own key and closes it with q(false), keeping
                // the two paths in separate groups.
                composer.W(-788034880);
                composer.q(false);
                onClick = this.onLogin;
            } else {
                composer.W(1340696706);
                boolean changedViewModel = composer.h(loginViewModel);
                Object cached = composer.M();
                // The DispatchLambda is rebuilt only when composer.h reports the view model
                // changed or the slot holds the r0.l_2.a marker.
                if (changedViewModel || cached == r0.l_2.a) {
                    cached = new DispatchLambda(0, loginViewModel, LoginViewModel.class, "useEmail", "useEmail()V", 0, 0, 14);
                    composer.g0((Object) cached);
                }
                composer.q(false);
                onClick = (y7.a_2) cached;
            }
            k2_2.f(onClick, null, !((LoginUiState) this.uiState.getValue()).isLoading, null, null, null, z0.b_2.c(324272681, new DeviceManagementLabel(3, this.showRegisterLink), composer), composer, 805306368, 506);
            // Pairs with composer.a0() above; the text and button calls must stay between the two.
            composer.q(true);
            composer.W(-1109765766);
            composer.q(false);
        } else {
            composer.R();
        }
        return j7.m_2.a;
    }
}
