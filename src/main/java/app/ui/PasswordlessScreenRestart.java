package app.ui;

import app.auth2.AuthScreens;
import app.auth2.LoginViewModel;

/**
 * Restarts AuthScreens.passwordlessLoginScreen with the arguments of the composition that
 * registered it.
 */
public final class PasswordlessScreenRestart implements y7.e_2 {
    public final String language;
    public final y7.c_2 onLanguageChange;
    public final y7.a_2 onBack;
    public final LoginViewModel viewModel;
    public final int changed;

    public PasswordlessScreenRestart(String language, y7.c_2 onLanguageChange, y7.a_2 onBack, LoginViewModel viewModel,
            int changed) {
        this.language = language;
        this.onLanguageChange = onLanguageChange;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object num) {
        ((Integer) num).intValue();
        AuthScreens.passwordlessLoginScreen(this.language, this.onLanguageChange, this.onBack, this.viewModel,
                (r0.o_2) composerArg, r0.d_2.Y(this.changed | 1));
        return j7.m_2.a;
    }
}
