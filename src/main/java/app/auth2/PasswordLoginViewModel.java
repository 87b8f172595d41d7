/*
 * Owns the login form state and moves it forward. It starts with empty credentials, lets callers
 * record or clear restore results, and validates a submit before launching the login coroutine.
 * Every update goes through LoginUiState.copy on the single state holder.
 */
package app.auth2;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.ViewModelKt;

import app.auth3.AuthRepository;
import app.auth3.DeviceManagementProvider;
import app.coroutines.CoroutineDispatch;
import app.main.VpnSuspendBlock;
import app.runtime.MutableStateHolder;
import app.runtime.StateMode;
import app.runtime.StateUtils;
import app.text.StringUtils;

public final class PasswordLoginViewModel extends a_2 {
    public final AuthRepository authRepository;
    public final MutableStateHolder uiStateHolder;
    /**
     * Refers to the same holder object as uiStateHolder.
     */
    public final MutableStateHolder uiState;

    public PasswordLoginViewModel(Application application) {
        super(application);
        this.authRepository = DeviceManagementProvider.instance.getDeviceManager(application);
        this.uiStateHolder = StateUtils.createState(new LoginUiState("", "", false, false, null, null, null, false, null), StateMode.neverEqual);
        this.uiState = this.uiStateHolder;
    }

    public static final void setRestoreErrorMessage(PasswordLoginViewModel viewModel, String restoreErrorMessage) {
        MutableStateHolder state = viewModel.uiStateHolder;
        // Mask 127 keeps the first seven fields, sets restoreInProgress to false and stores the
        // message.
        state.setValue(LoginUiState.copy((LoginUiState) state.getValue(), null, null, false, null, null, null, false, restoreErrorMessage, 127));
    }

    public final void clearRestoreState() {
        MutableStateHolder state = this.uiStateHolder;
        // Mask 63 keeps the first six fields and clears pendingDeletion, restoreInProgress and
        // restoreErrorMessage.
        state.setValue(LoginUiState.copy((LoginUiState) state.getValue(), null, null, false, null, null, null, false, null, 63));
    }

    public final void submitLogin() {
        MutableStateHolder state = this.uiStateHolder;
        LoginUiState value = (LoginUiState) state.getValue();
        boolean isLoading = value.isLoading;
        String password = value.password;
        if (isLoading) {
            return;
        }
        String username = StringUtils.trim(value.username).toString();
        if (AuthScreens.isValidEmail(username) && !StringUtils.isBlank(password)) {
            // The coroutine receives the state read above together with the trimmed username.
            CoroutineDispatch.launch(ViewModelKt.getViewModelScope(this), null, null, new VpnSuspendBlock(this, value, username, password, null, 5, false), 3);
            return;
        }
        // Failed validation stores the trimmed username, sets submitAttempted and clears
        // submitErrorMessage, using mask 486.
        state.setValue(LoginUiState.copy(value, username, null, false, null, null, null, false, null, 486));
    }
}
