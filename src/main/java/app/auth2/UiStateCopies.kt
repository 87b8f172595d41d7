package app.auth2

import com.example.commercial_vpn.auth.UserProfile

/** The sign-in form's state with the given fields replaced, the rest kept (the data class's copy). */
fun LoginUiState.copy(
    username: String = this.username,
    password: String = this.password,
    isLoading: Boolean = this.isLoading,
    submitAttempted: Boolean = this.submitAttempted,
    submitErrorMessage: String? = this.submitErrorMessage,
    userProfile: UserProfile? = this.userProfile,
    pendingDeletion: PendingDeletion? = this.pendingDeletion,
    restoreInProgress: Boolean = this.restoreInProgress,
    restoreErrorMessage: String? = this.restoreErrorMessage,
): LoginUiState = LoginUiState(
    username, password, isLoading, submitAttempted, submitErrorMessage, userProfile, pendingDeletion,
    restoreInProgress, restoreErrorMessage
)

/** The recovery form's state with the given fields replaced, the rest kept (the data class's copy). */
fun PasswordRecoveryUiState.copy(
    email: String = this.email,
    isLoading: Boolean = this.isLoading,
    submitAttempted: Boolean = this.submitAttempted,
    submitErrorMessage: String? = this.submitErrorMessage,
    isSuccess: Boolean = this.isSuccess,
): PasswordRecoveryUiState = PasswordRecoveryUiState(email, isLoading, submitAttempted, submitErrorMessage, isSuccess)
