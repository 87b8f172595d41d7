/*
 * Holds one state value, created with the constructor's email through r0.d_2.L and r0.n0_2.i.
 */
package app.auth2;

import android.app.Application;

import r0.a1_2;

public final class EmailConfirmationViewModel extends androidx.lifecycle.a_2 {
    public final a1_2 state;

    public EmailConfirmationViewModel(Application application, String email) {
        super(application);
        state = r0.d_2.L(new EmailConfirmationUiState(email), r0.n0_2.i);
    }
}
