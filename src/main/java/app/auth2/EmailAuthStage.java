/*
 * Ten stage constants; EmailAuthUiState.stage holds one and is never null.
 */
package app.auth2;

public enum EmailAuthStage {
    DISCOVERING,
    EMAIL_ENTRY,
    OTP_REQUESTED,
    OTP_VERIFYING,
    PENDING_ACCOUNT_RESTORE,
    CONFIRM_SENSITIVE_ACTION,
    RECOVERABLE_ERROR,
    LEGACY_PASSWORD_FALLBACK,
    SIGNED_IN,
    MANAGEMENT_ONLY
}
