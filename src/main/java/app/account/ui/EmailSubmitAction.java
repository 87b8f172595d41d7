/*
 * A String callback that stores the string in the email state and then sets the linked state.
 * Variant 0 clears the linked state to null, and any other variant number sets it to
 * AuthScreen.EmailConfirmation.
 */
package app.account.ui;

import com.example.commercial_vpn.MainActivity;

import app.trial.AuthScreen;

import r0.s0_2;

public final class EmailSubmitAction implements y7.c_2 {
    public final int switching_field;
    public final s0_2 email;
    public final s0_2 linkedState;

    public EmailSubmitAction(s0_2 email, s0_2 linkedState, int i) {
        this.switching_field = i;
        this.email = email;
        this.linkedState = linkedState;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.switching_field;
        j7.m_2 unit = j7.m_2.a;
        s0_2 secondState = this.linkedState;
        s0_2 emailState = this.email;
        String str = (String) obj;

        switch (i) {
            case 0:
                // A null argument throws a NullPointerException here, before either state is
                // written.
                str.getClass();
                emailState.setValue(str);
                secondState.setValue(null);
                return unit;

            default: {
                int flag = MainActivity.DEFAULT_FLAG;
                str.getClass();
                // The email is stored before the screen change, so the linked state never moves to
                // EmailConfirmation without the email being set.
                emailState.setValue(str);
                secondState.setValue(AuthScreen.EmailConfirmation);
                return unit;
            }
        }
    }
}
