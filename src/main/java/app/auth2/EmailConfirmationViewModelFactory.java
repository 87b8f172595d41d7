/*
 * Supplies EmailConfirmationViewModel instances bound to the stored application and email.
 */
package app.auth2;

import android.app.Application;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.v0_2;

public final class EmailConfirmationViewModelFactory implements v0_2 {
    public final Application application;
    public final String email;

    public EmailConfirmationViewModelFactory(Application application, String email) {
        this.application = application;
        this.email = email;
    }

    @Override
    public final t0_2 a(Class modelClass) {
        modelClass.getClass();
        // Accepts EmailConfirmationViewModel or any supertype of it; every other class goes to
        // androidx.lifecycle.h0_2.r, after which null is returned.
        if (modelClass.isAssignableFrom(EmailConfirmationViewModel.class)) {
            return new EmailConfirmationViewModel(application, email);
        }
        androidx.lifecycle.h0_2.r("Unknown ViewModel class");
        return null;
    }

    @Override
    public final t0_2 b(Class modelClass, i4.c_2 extras) {
        // extras is only null-checked; the result is the same as a(modelClass).
        extras.getClass();
        return a(modelClass);
    }
}
