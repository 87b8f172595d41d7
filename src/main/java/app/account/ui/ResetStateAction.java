/*
 * A no-argument callback that writes one value into a single mutable state, chosen by the variant
 * number given to the constructor. Variants set FALSE, TRUE or null, flip a Boolean, or move an
 * auth screen state to Login, Register or PasswordRecovery. Numbers above 26, and negative
 * numbers, reach the default branch, which sets FALSE.
 */
package app.account.ui;

import app.trial.AuthScreen;

import com.example.commercial_vpn.MainActivity;

import r0.s0_2;

public final class ResetStateAction implements y7.a_2 {
    public final int switching_field;
    public final s0_2 state;

    /**
     * The variant fixes the type of value written. The caller pairs each number with a state of
     * the matching kind: Boolean for flag and toggle variants, AuthScreen for 17 to 22, and a
     * nullable state for 2, 3 and 25.
     */
    public ResetStateAction(s0_2 state, int i) {
        this.switching_field = i;
        this.state = state;
    }

    @Override
    public final Object a() {
        int switching_field = this.switching_field;
        // This value is written by variants 19 to 22, each of which resets the screen to Login.
        AuthScreen authScreen = AuthScreen.Login;
        j7.m_2 unit = j7.m_2.a;
        s0_2 mutableState = this.state;

        switch (switching_field) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 2:
                mutableState.setValue(null);
                return unit;

            case 3:
                mutableState.setValue(null);
                return unit;

            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;

            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 6: {
                // Toggle variants 6, 7 and 8 unbox the current value, so a null value throws a
                // NullPointerException. For example, TRUE becomes FALSE.
                boolean current = (Boolean) mutableState.getValue();
                mutableState.setValue(!current);
                return unit;
            }

            case 7: {
                boolean current = (Boolean) mutableState.getValue();
                mutableState.setValue(!current);
                return unit;
            }

            case 8: {
                boolean current = (Boolean) mutableState.getValue();
                mutableState.setValue(!current);
                return unit;
            }

            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;

            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unit;

            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 15: {
                int flag = MainActivity.DEFAULT_FLAG;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }

            case 16: {
                int flag = MainActivity.DEFAULT_FLAG;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }

            case 17: {
                int flag = MainActivity.DEFAULT_FLAG;
                // Variants 17 and 18 move the screen state forward, to Register and
                // PasswordRecovery respectively.
                mutableState.setValue(AuthScreen.Register);
                return unit;
            }

            case 18: {
                int flag = MainActivity.DEFAULT_FLAG;
                mutableState.setValue(AuthScreen.PasswordRecovery);
                return unit;
            }

            case 19: {
                int flag = MainActivity.DEFAULT_FLAG;
                mutableState.setValue(authScreen);
                return unit;
            }

            case 20: {
                int flag = MainActivity.DEFAULT_FLAG;
                mutableState.setValue(authScreen);
                return unit;
            }

            case 21: {
                int flag = MainActivity.DEFAULT_FLAG;
                mutableState.setValue(authScreen);
                return unit;
            }

            case 22: {
                int flag = MainActivity.DEFAULT_FLAG;
                mutableState.setValue(authScreen);
                return unit;
            }

            case 23: {
                int flag = MainActivity.DEFAULT_FLAG;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }

            case 24: {
                int flag = MainActivity.DEFAULT_FLAG;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }

            case 25: {
                int flag = MainActivity.DEFAULT_FLAG;
                mutableState.setValue(null);
                return unit;
            }

            case 26: {
                int flag = MainActivity.DEFAULT_FLAG;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }

            default: {
                int flag = MainActivity.DEFAULT_FLAG;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
