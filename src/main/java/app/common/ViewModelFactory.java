package app.common;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.v0_2;

import app.auth2.LoginViewModel;
import app.auth2.PasswordLoginViewModel;
import app.auth2.PasswordRecoveryViewModel;
import app.auth2.RegistrationViewModel;
import app.auth3.DeviceManagementProvider;

/**
 * The view model factory of the sign-in screens; kind picks the view model it makes: 3 the password
 * sign-in, 4 the password recovery, 5 the registration, 9 the passwordless sign-in.
 */
public final class ViewModelFactory implements v0_2 {
    public final int kind;
    public final Context context;

    public ViewModelFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final t0_2 a(Class modelClass) {
        modelClass.getClass();
        switch (this.kind) {
            case 3:
                if (modelClass.isAssignableFrom(PasswordLoginViewModel.class)) {
                    return new PasswordLoginViewModel((Application) this.context);
                }
                break;
            case 4:
                if (modelClass.isAssignableFrom(PasswordRecoveryViewModel.class)) {
                    return new PasswordRecoveryViewModel((Application) this.context);
                }
                break;
            case 5:
                if (modelClass.isAssignableFrom(RegistrationViewModel.class)) {
                    return new RegistrationViewModel((Application) this.context);
                }
                break;
            default:
                if (modelClass.isAssignableFrom(LoginViewModel.class)) {
                    // The passwordless flow starts in the login-or-register mode with an empty
                    // email (defaults 6).
                    return new LoginViewModel(DeviceManagementProvider.instance.getActivationRepository(this.context),
                            null, 6);
                }
                break;
        }
        androidx.lifecycle.h0_2.r("Unknown ViewModel class");
        return null;
    }

    @Override
    public final t0_2 b(Class modelClass, i4.c_2 extras) {
        extras.getClass();
        return a(modelClass);
    }
}
