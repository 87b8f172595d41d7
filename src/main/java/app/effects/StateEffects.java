package app.effects;

import app.auth2.RegistrationUiState;
import app.auth2.RegistrationViewModel;

import o7.c_2;

import q7.i_2;

import r0.a1_2;

import y7.e_2;

/**
 * Launched effects keyed on a screen's state. Kind 9 (registration): once the state holds the
 * registered email, it is taken out of the state, so the effect fires once, and handed to
 * onRegistered.
 */
public final class StateEffects extends i_2 implements e_2 {
    public final int kind;
    public final a1_2 uiState;
    public final y7.c_2 onRegistered;
    public final RegistrationViewModel viewModel;

    public StateEffects(a1_2 uiState, y7.c_2 onRegistered, RegistrationViewModel viewModel, c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.uiState = uiState;
        this.onRegistered = onRegistered;
        this.viewModel = viewModel;
    }

    @Override
    public final c_2 q(Object value, c_2 completion) {
        return new StateEffects(this.uiState, this.onRegistered, this.viewModel, completion, this.kind);
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((StateEffects) q(coroutineScope, (c_2) continuation)).s(j7.m_2.a);
    }

    @Override
    public final Object s(Object result) {
        app.account.w_2.P(result);
        RegistrationUiState state = (RegistrationUiState) this.uiState.getValue();
        String email = state.completedEmail;
        if (email != null) {
            // Mask 31 keeps every field but the completed email, which becomes null.
            this.viewModel.uiState.setValue(
                    RegistrationUiState.copy(state, null, null, null, false, state.submitErrorMessage, null, 31));
            this.onRegistered.j(email);
        }
        return j7.m_2.a;
    }
}
