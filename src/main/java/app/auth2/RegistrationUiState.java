/*
 * An immutable value holding the registration form's fields, its loading and submit-attempt flags,
 * an error message and the email of a completed registration. copy builds the next state from an
 * old one and a bit mask. equals, hashCode and toString cover all seven fields, and the
 * no-argument constructor gives the empty starting form.
 */
package app.auth2;

import app.worker.StringConcat;

import r0.t0_2;

public final class RegistrationUiState {
    public final String email;
    public final String password;
    public final String confirmPassword;

    public final boolean isLoading;
    public final boolean submitAttempted;
    public final String submitErrorMessage;
    public final String completedEmail;

    public RegistrationUiState(String email, String password, String confirmPassword, String submitErrorMessage, String completedEmail, boolean isLoading, boolean submitAttempted) {
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.isLoading = isLoading;
        this.submitAttempted = submitAttempted;
        this.submitErrorMessage = submitErrorMessage;
        this.completedEmail = completedEmail;
    }

    // A set bit in mask keeps the current value of that property.
    public static RegistrationUiState copy(RegistrationUiState state, String email, String password, String confirmPassword, boolean isLoading, String submitErrorMessage, String completedEmail, int mask) {
        // Bits 1, 2, 4, 8, 16 and 64 guard email, password, confirmPassword, isLoading,
        // submitAttempted and completedEmail. submitErrorMessage has no bit and always comes from
        // the argument.
        String newEmail;
        String newPassword;
        String newConfirmPassword;
        boolean newIsLoading;
        boolean newSubmitAttempted;
        String newCompletedEmail;
        newEmail = (mask & 1) != 0 ? state.email : email;
        newPassword = (mask & 2) != 0 ? state.password : password;
        newConfirmPassword = (mask & 4) != 0 ? state.confirmPassword : confirmPassword;
        newIsLoading = (mask & 8) != 0 ? state.isLoading : isLoading;
        // There is no submitAttempted parameter, so with bit 16 clear the copy always has
        // submitAttempted true.
        newSubmitAttempted = (mask & 16) != 0 ? state.submitAttempted : true;
        newCompletedEmail = (mask & 64) != 0 ? state.completedEmail : completedEmail;
        // Example: mask 78 = 64 + 8 + 4 + 2 keeps completedEmail, isLoading, confirmPassword and
        // password. It takes email from the argument, sets submitAttempted true and takes
        // submitErrorMessage from the argument.
        return new RegistrationUiState(newEmail, newPassword, newConfirmPassword, submitErrorMessage, newCompletedEmail, newIsLoading, newSubmitAttempted);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationUiState)) {
            return false;
        }
        RegistrationUiState registrationUiState = (RegistrationUiState) obj;
        if (!z7.j_2.a(this.email, registrationUiState.email)) {
            return false;
        }
        if (!z7.j_2.a(this.password, registrationUiState.password)) {
            return false;
        }
        if (!z7.j_2.a(this.confirmPassword, registrationUiState.confirmPassword)) {
            return false;
        }
        if (this.isLoading != registrationUiState.isLoading) {
            return false;
        }
        if (this.submitAttempted != registrationUiState.submitAttempted) {
            return false;
        }
        if (!z7.j_2.a(this.submitErrorMessage, registrationUiState.submitErrorMessage)) {
            return false;
        }
        if (!z7.j_2.a(this.completedEmail, registrationUiState.completedEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // email.hashCode() is called directly, so a null email throws NullPointerException; the
        // no-argument constructor starts it non-null.
        int textHash = StringConcat.d(StringConcat.d(this.email.hashCode() * 31, 31, this.password), 31, this.confirmPassword);
        int loadingHash = t0_2.g(this.isLoading, textHash, 31);
        int attemptedHash = t0_2.g(this.submitAttempted, loadingHash, 31);
        int completedHash = 0;
        // A null submitErrorMessage or completedEmail contributes 0 instead of throwing.
        int errorHash = (attemptedHash + (this.submitErrorMessage == null ? 0 : this.submitErrorMessage.hashCode())) * 31;
        String str = this.completedEmail;
        if (str != null) {
            completedHash = str.hashCode();
        }
        return errorHash + completedHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegistrationUiState(email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", confirmPassword=");
        sb.append(this.confirmPassword);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", submitAttempted=");
        sb.append(this.submitAttempted);
        sb.append(", submitErrorMessage=");
        sb.append(this.submitErrorMessage);
        sb.append(", completedEmail=");
        sb.append(this.completedEmail);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Starts with three empty strings, no error or completed email, and both flags false.
     */
    public RegistrationUiState() {
        this("", "", "", null, null, false, false);
    }
}
