/*
 * A view model built from the Application that holds a RegistrationUiState in a state holder, with
 * exposedState pointing at the same holder. Its repository comes from DeviceManagementProvider.
 * submit validates the form and launches the registration task.
 */
package app.auth2;

import app.auth.CoroutineTask;

import android.app.Application;

import r0.a1_2;

import app.auth3.AuthRepository;
import app.auth3.DeviceManagementProvider;

public final class RegistrationViewModel extends androidx.lifecycle.a_2 {
    public final AuthRepository repository;

    public final a1_2 uiState;
    public final a1_2 exposedState;

    public RegistrationViewModel(Application application) {
        super(application);
        this.repository = DeviceManagementProvider.instance.getDeviceManager(application);
        this.uiState = r0.d_2.L(new RegistrationUiState(), r0.n0_2.i);
        this.exposedState = this.uiState;
    }

    public final void submit() {
        a1_2 lazyState = this.uiState;
        RegistrationUiState state = (RegistrationUiState) lazyState.getValue();
        if (state.isLoading) {
            return;
        }
        String email = h8.j_2.O0(state.email).toString();
        // On invalid input, mask 78 stores the processed email, sets submitAttempted and clears
        // the error, keeping the rest.
        if (!AuthScreens.isRegistrationValid(email, state.password, state.confirmPassword)) {
            lazyState.setValue(RegistrationUiState.copy(state, email, null, null, false, null, null, 78));
            return;
        }
        // The task gets the state read before the check and the processed email.
        j8.w_2.x(androidx.lifecycle.m0.h(this), null, null, new CoroutineTask(this, state, email, null, 15), 3);
    }
}
