/*
 * Holds the recovery form's email text, loading, submit-attempt and success flags, and an optional
 * error message, in final fields. The no-argument constructor starts with an empty email, all
 * flags false and no message. copy derives the next state under a bitmask, while equals, hashCode
 * and toString cover all five fields.
 */
package app.auth2;

import r0.t0_2;

public final class PasswordRecoveryUiState {
    public final String email;
    public final boolean isLoading;
    public final boolean submitAttempted;
    public final String submitErrorMessage;
    public final boolean isSuccess;

    public PasswordRecoveryUiState(String email, boolean isLoading, boolean submitAttempted, String submitErrorMessage, boolean isSuccess) {
        this.email = email;
        this.isLoading = isLoading;
        this.submitAttempted = submitAttempted;
        this.submitErrorMessage = submitErrorMessage;
        this.isSuccess = isSuccess;
    }

    // Bits in mask keep the value from state instead of the argument; submitAttempted and isSuccess otherwise become true.
    public static PasswordRecoveryUiState copy(PasswordRecoveryUiState state, String email, boolean isLoading, String submitErrorMessage, int mask) {
        // submitErrorMessage has no mask bit and always comes from the argument, so bit 8 changes
        // nothing. Example with mask 18 (16 | 2): email comes from the argument, isLoading keeps
        // the old value, submitAttempted becomes true because bit 4 is clear, and isSuccess keeps
        // the old value because bit 0x10 is set.
        String newEmail = (mask & 1) != 0 ? state.email : email;
        boolean newIsLoading = (mask & 2) != 0 ? state.isLoading : isLoading;
        boolean newSubmitAttempted = (mask & 4) != 0 ? state.submitAttempted : true;
        boolean newIsSuccess = (mask & 0x10) != 0 ? state.isSuccess : true;
        return new PasswordRecoveryUiState(newEmail, newIsLoading, newSubmitAttempted, submitErrorMessage, newIsSuccess);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordRecoveryUiState)) {
            return false;
        }
        PasswordRecoveryUiState that = (PasswordRecoveryUiState) other;
        // email and submitErrorMessage go through z7.j_2.a, while the three booleans are compared
        // with ==.
        if (!z7.j_2.a(email, that.email)) {
            return false;
        }
        if (isLoading != that.isLoading) {
            return false;
        }
        if (submitAttempted != that.submitAttempted) {
            return false;
        }
        if (!z7.j_2.a(submitErrorMessage, that.submitErrorMessage)) {
            return false;
        }
        return isSuccess == that.isSuccess;
    }

    @Override
    public final int hashCode() {
        // email.hashCode() throws NullPointerException when email is null, while a null
        // submitErrorMessage contributes 0.
        int result = email.hashCode() * 31;
        // The running value is multiplied by 31 before each next field. The two middle booleans
        // are folded through t0_2.g, and isSuccess is added last without a final multiply.
        int withLoading = t0_2.g(isLoading, result, 31);
        int withAttempted = t0_2.g(submitAttempted, withLoading, 31);
        String errorMessage = this.submitErrorMessage;
        int withError = (withAttempted + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        return Boolean.hashCode(isSuccess) + withError;
    }

    @Override
    public final String toString() {
        return "PasswordRecoveryUiState(email=" + email + ", isLoading=" + isLoading + ", submitAttempted=" + submitAttempted
                + ", submitErrorMessage=" + submitErrorMessage + ", isSuccess=" + isSuccess + ")";
    }

    /**
     * Default state: empty email, not loading, no attempt, no error message, not successful.
     */
    public PasswordRecoveryUiState() {
        this("", false, false, null, false);
    }
}
