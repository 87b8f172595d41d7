/*
 * Resets one or two state holders when invoked, with kind choosing the rule. In kind 0 both
 * holders carry Booleans. In every other kind, loadingState is cleared to null and screenState
 * receives AuthScreen.Login, in that order.
 */
package app.account.ui;

import app.trial.AuthScreen;
import r0.s0_2;

public final class LoginStateReset implements y7.a_2 {

    public final int kind;
    public final s0_2 loadingState;
    public final s0_2 screenState;

    public LoginStateReset(s0_2 loadingState, s0_2 screenState, int kind) {
        this.kind = kind;
        this.loadingState = loadingState;
        this.screenState = screenState;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        AuthScreen login = AuthScreen.Login;
        j7.m_2 unit = j7.m_2.a;
        switch (kind) {
            case 0:
                // Clears the second flag once the first one is off.
                if (!(Boolean) this.loadingState.getValue()) {
                    this.screenState.setValue(Boolean.FALSE);
                }
                return unit;
            case 1:
                {
                    this.loadingState.setValue(null);
                    this.screenState.setValue(login);
                    return unit;
                }
            default:
                {
                    this.loadingState.setValue(null);
                    this.screenState.setValue(login);
                    return unit;
                }
        }
    }
}
