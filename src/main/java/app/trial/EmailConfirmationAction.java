/*
 * Switches the auth screen to email confirmation for a user who is not authorized, when the given
 * action is "email_confirmation" and an email is present. h builds a fresh copy through q and runs
 * s with the unit value.
 */
package app.trial;

import com.example.commercial_vpn.MainActivity;

import r0.s0_2;

public final class EmailConfirmationAction extends q7.i_2 implements y7.e_2 {
    public final boolean authorized;
    public final String action;
    public final String email;
    public final s0_2 emailState;
    public final s0_2 screenState;

    public EmailConfirmationAction(boolean authorized, String action, String email, s0_2 emailState, s0_2 screenState, o7.c_2 continuation) {
        super(2, continuation);
        this.authorized = authorized;
        this.action = action;
        this.email = email;
        this.emailState = emailState;
        this.screenState = screenState;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        EmailConfirmationAction lambda = (EmailConfirmationAction) q((j8.t_2) scope, (o7.c_2) completion);
        j7.m_2 unit = j7.m_2.a;
        lambda.s(unit);
        return unit;
    }

    @Override
    public final o7.c_2 q(Object value, o7.c_2 continuation) {
        return new EmailConfirmationAction(authorized, action, email, emailState, screenState, continuation);
    }

    @Override
    public final Object s(Object result) {
        f5.w_2.P(result);
        // All four conditions must hold, or nothing is written. With a null email the h8.j_2.z0
        // check is never reached.
        if (!authorized && z7.j_2.a(action, "email_confirmation") && email != null && !h8.j_2.z0(email)) {
            int d3 = MainActivity.DEFAULT_FLAG;
            // The email is stored before the screen changes, so the address is already set when
            // the screen value becomes EmailConfirmation.
            emailState.setValue(email);
            screenState.setValue(AuthScreen.EmailConfirmation);
        }
        return j7.m_2.a;
    }
}
