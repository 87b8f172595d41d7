package app.auth2;

import app.auth.flow.w0_2;
import app.auth.flow.x0_2;
import app.theme.PulsePalette;
import app.vpn.ui.StateAction;
import app.vpn.ui.VpnUiKt;

import com.example.commercial_vpn.vpn.DeferredAction;
import com.example.commercial_vpn.vpn.XrayVpnContinuation;
import com.pulseflow.vpn.R;

import r0.a1_2;

/**
 * The password recovery form inside the scaffold's card: the email field, the error or the sent
 * notice, and the send button. Once the link is sent only the notice stays.
 */
public final class PasswordRecoveryContent implements y7.g {
    public final y7.a_2 onBackToLogin;
    public final PasswordRecoveryViewModel viewModel;
    public final String emailError;
    public final boolean emailValid;
    public final i1.g focusManager;
    public final d0.d_2 fieldShape;
    public final a1_2 uiState;
    public final PulsePalette palette;

    public PasswordRecoveryContent(y7.a_2 onBackToLogin, PasswordRecoveryViewModel viewModel, String emailError,
            boolean emailValid, i1.g focusManager, d0.d_2 fieldShape, a1_2 uiState, PulsePalette palette) {
        this.onBackToLogin = onBackToLogin;
        this.viewModel = viewModel;
        this.emailError = emailError;
        this.emailValid = emailValid;
        this.focusManager = focusManager;
        this.fieldShape = fieldShape;
        this.uiState = uiState;
        this.palette = palette;
    }

    @Override
    public final Object p(Object scopeArg, Object darkArg, Object composerArg, Object changedArg) {
        y.w_2 scope = (y.w_2) scopeArg;
        boolean isDark = (Boolean) darkArg;
        r0.o_2 composer = (r0.o_2) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        int dirty = (changed & 0x30) == 0 ? changed | (composer.g(isDark) ? 32 : 16) : changed;
        if ((dirty & 0x91) == 144 && composer.D()) {
            composer.R();
            return j7.m_2.a;
        }
        PasswordRecoveryUiState state = (PasswordRecoveryUiState) this.uiState.getValue();
        if (state.isSuccess) {
            composer.W(-1192305771);
            AuthScreens.authMessageBanner(e9.g.H(R.string.password_recovery_sent, composer), isDark, AuthResult.Success,
                    composer, dirty & 0x70);
            composer.q(false);
            return j7.m_2.a;
        }
        composer.W(-1192187402);
        composer.q(false);
        PasswordRecoveryViewModel viewModel = this.viewModel;
        r0.n0_2 empty = r0.l_2.a;
        boolean changedEmail = composer.h(viewModel);
        Object rememberedEmail = composer.M();
        if (changedEmail || rememberedEmail == empty) {
            rememberedEmail = new XrayVpnContinuation(1, viewModel, PasswordRecoveryViewModel.class, "onEmailChange",
                    "onEmailChange(Ljava/lang/String;)V", 0, 0, 11);
            composer.g0(rememberedEmail);
        }
        // The only field, so the keyboard's Done action sends the link.
        boolean enabled = this.emailValid;
        i1.g focusManager = this.focusManager;
        boolean changedDone = composer.g(enabled) | composer.h(focusManager) | composer.h(viewModel);
        Object rememberedDone = composer.M();
        if (changedDone || rememberedDone == empty) {
            rememberedDone = new StateAction(enabled, focusManager, viewModel, 2);
            composer.g0(rememberedDone);
        }
        String emailError = this.emailError;
        AuthScreens.authTextField(state.email, (y7.c_2) rememberedEmail, e9.g.H(R.string.email, composer),
                !state.isLoading, emailError != null, new x0_2(6, 7, 115),
                new w0_2((kotlin.jvm.functions.Function1) rememberedDone, null, 62),
                AuthScreens.authTextFieldColors(isDark, composer), this.fieldShape, null, null, null, emailError, composer,
                196608, 0, 3584);
        String submitError = state.submitErrorMessage;
        if (submitError == null) {
            composer.W(-1191797305);
        } else {
            composer.W(-1191797304);
            AuthScreens.authMessageBanner(submitError, isDark, null, composer, dirty & 0x70);
        }
        composer.q(false);
        String label = state.isLoading ? e9.g.H(R.string.password_recovery_sending, composer)
                : e9.g.H(R.string.password_recovery_action, composer);
        boolean changedSubmit = composer.g(enabled) | composer.h(focusManager) | composer.h(viewModel);
        Object rememberedSubmit = composer.M();
        if (changedSubmit || rememberedSubmit == empty) {
            rememberedSubmit = new DeferredAction(2, focusManager, viewModel, enabled);
            composer.g0(rememberedSubmit);
        }
        VpnUiKt.PremiumButton(label, enabled, state.isLoading, null, null, 0.0f,
                (kotlin.jvm.functions.Function0) rememberedSubmit, composer, 12582912, 888);
        return j7.m_2.a;
    }
}
