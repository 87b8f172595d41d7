package app.effects;

import app.auth2.LoginViewModel;

/**
 * Disposable effects of the sign-in screens; kind 6 belongs to the passwordless dialog, whose view
 * model is remembered rather than kept in a ViewModelStore: leaving the dialog clears it as a store
 * would, releasing its pending challenge.
 */
public final class DisposableEffects implements y7.c_2, r0.d0_2.Result {
    public final int kind;
    public final LoginViewModel viewModel;

    public DisposableEffects(int kind, LoginViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object scope) {
        ((r0.d0_2) scope).getClass();
        return this;
    }

    @Override
    public final void dispose() {
        this.viewModel.d();
    }
}
