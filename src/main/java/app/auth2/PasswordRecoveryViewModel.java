/*
 * Keeps the recovery form state in one holder created by r0.d_2.L, reachable through both
 * uiStateRef and uiState, which are the same object. submitEmail reads the current state, stops
 * early while loading or after success, and runs the email through h8.j_2.O0. An address that
 * AuthScreens.isValidEmail rejects is written back with the attempt marked; otherwise a
 * VpnSuspendBlock is launched in the view model's scope.
 */
package app.auth2;

import android.app.Application;

import app.main.VpnSuspendBlock;

import r0.a1_2;

import app.auth3.AuthRepository;
import app.auth3.DeviceManagementProvider;

public final class PasswordRecoveryViewModel extends androidx.lifecycle.a_2 {

    public final AuthRepository repository;

    public final a1_2 uiStateRef;
    public final a1_2 uiState;

    public PasswordRecoveryViewModel(final Application application) {
        super(application);
        repository = DeviceManagementProvider.instance.getDeviceManager(application);

        uiStateRef = r0.d_2.L(new PasswordRecoveryUiState(), r0.n0_2.i);
        uiState = uiStateRef;
    }

    public final void submitEmail() {
        final a1_2 state = uiStateRef;
        final PasswordRecoveryUiState dispose = (PasswordRecoveryUiState) state.getValue();
        // While isLoading or isSuccess is true, the method returns before launching, so no second
        // block starts from this call.
        if (dispose.isLoading || dispose.isSuccess) {
            return;
        }

        final String email = h8.j_2.O0(dispose.email).toString();
        if (!AuthScreens.isValidEmail(email)) {
            // Mask 18 keeps isLoading and isSuccess from the current state, which are both false
            // on this path. It stores the processed email, sets submitAttempted to true and clears
            // the error message to null.
            state.setValue(PasswordRecoveryUiState.copy(dispose, email, false, null, 18));
            return;
        }

        // The launched block receives this view model, the state read above and the processed
        // email.
        j8.w_2.x(androidx.lifecycle.m0.h(this), null, null, new VpnSuspendBlock(this, dispose, email, null, 6, false), 3);
    }
}
