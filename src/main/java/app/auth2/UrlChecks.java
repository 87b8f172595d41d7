/*
 * A no-argument callback acting on a PasswordLoginViewModel, always returning j7.m_2.a.
 */
package app.auth2;

import app.main.VpnSuspendBlock;

/**
 * One callback with two behaviours, the restore dialog's buttons. Variant 0 restores the account
 * with the login form's credentials; any other value clears the restore state.
 */
public final class UrlChecks implements y7.a_2 {
    public final int variant;
    public final PasswordLoginViewModel viewModel;

    public UrlChecks(PasswordLoginViewModel loginViewModel, int variant) {
        this.variant = variant;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    PasswordLoginViewModel loginViewModel = this.viewModel;
                    LoginUiState value = (LoginUiState) loginViewModel.uiState.getValue();
                    // While a restore is in progress the call does nothing, so a repeated call
                    // doesn't launch a second VpnSuspendBlock.
                    if (!value.restoreInProgress) {
                        // The email is the username after h8.j_2.O0, while the password is passed
                        // exactly as held in the state.
                        String email = h8.j_2.O0(value.username).toString();
                        String password = value.password;
                        // The block runs in the view model's own scope.
                        j8.w_2.x(androidx.lifecycle.m0.h(loginViewModel), null, null,
                                new VpnSuspendBlock(loginViewModel, email, password, null), 3);
                    }
                    return j7.m_2.a;
                }
            default:
                {
                    PasswordLoginViewModel loginViewModel = this.viewModel;
                    // Clearing is handed to clearRestoreState with no guard.
                    loginViewModel.clearRestoreState();
                    return j7.m_2.a;
                }
        }
    }
}
