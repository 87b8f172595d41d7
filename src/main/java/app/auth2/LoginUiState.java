/*
 * Holds one immutable snapshot of the password-login screen: the entered credentials, loading and
 * submit flags, the submit error, and fields for the profile, a pending deletion and an account
 * restore. Changes are made by building a new instance with copy, whose bit mask picks which
 * fields keep their old values. equals and hashCode cover all nine fields, and the nullable ones
 * are compared through Intrinsics.areEqual.
 */
package app.auth2;

import app.internal.Intrinsics;
import app.runtime.HashCombiner;
import app.worker.StringConcat;
import com.example.commercial_vpn.auth.UserProfile;

public final class LoginUiState {
    public final String username;
    public final String password;
    public final boolean isLoading;
    /**
     * Set to true by copy whenever bit 8 is clear, since copy takes no argument for it.
     */
    public final boolean submitAttempted;
    public final String submitErrorMessage;
    public final UserProfile userProfile;
    public final PendingDeletion pendingDeletion;
    /**
     * While this is true, both buttons drawn by AuthSubmitContent2 are disabled.
     */
    public final boolean restoreInProgress;
    public final String restoreErrorMessage;

    public LoginUiState(String username, String password, boolean isLoading, boolean submitAttempted, String submitErrorMessage, UserProfile userProfile, PendingDeletion pendingDeletion, boolean restoreInProgress, String restoreErrorMessage) {
        this.username = username;
        this.password = password;
        this.isLoading = isLoading;
        this.submitAttempted = submitAttempted;
        this.submitErrorMessage = submitErrorMessage;
        this.userProfile = userProfile;
        this.pendingDeletion = pendingDeletion;
        this.restoreInProgress = restoreInProgress;
        this.restoreErrorMessage = restoreErrorMessage;
    }

    // Each set bit in mask keeps the old value; submitAttempted has no parameter and becomes true unless kept.
    public static LoginUiState copy(LoginUiState loginUiState, String username, String password, boolean isLoading, String submitErrorMessage, UserProfile userProfile, PendingDeletion pendingDeletion, boolean restoreInProgress, String restoreErrorMessage, int mask) {
        // Bits follow constructor order: 1 username, 2 password, 4 isLoading, 8 submitAttempted,
        // 16 submitErrorMessage, 32 userProfile, 64 pendingDeletion, 128 restoreInProgress, 256
        // restoreErrorMessage. For example, mask 486 = 256+128+64+32+4+2 keeps every field except
        // username, submitAttempted and submitErrorMessage.
        String newUsername = (mask & 1) != 0 ? loginUiState.username : username;
        String newPassword = (mask & 2) != 0 ? loginUiState.password : password;
        boolean newIsLoading = (mask & 4) != 0 ? loginUiState.isLoading : isLoading;
        boolean newSubmitAttempted = (mask & 8) != 0 ? loginUiState.submitAttempted : true;
        String newSubmitErrorMessage = (mask & 16) != 0 ? loginUiState.submitErrorMessage : submitErrorMessage;
        UserProfile newUserProfile = (mask & 32) != 0 ? loginUiState.userProfile : userProfile;
        PendingDeletion newPendingDeletion = (mask & 64) != 0 ? loginUiState.pendingDeletion : pendingDeletion;
        boolean newRestoreInProgress = (mask & 128) != 0 ? loginUiState.restoreInProgress : restoreInProgress;
        String newRestoreErrorMessage = (mask & 256) != 0 ? loginUiState.restoreErrorMessage : restoreErrorMessage;
        loginUiState.getClass();
        // getClass throws NullPointerException on null, so the resulting username and password
        // must be non-null. Passing null for them is fine only when bit 1 or bit 2 is set, so that
        // the old value is kept.
        newUsername.getClass();
        newPassword.getClass();
        return new LoginUiState(newUsername, newPassword, newIsLoading, newSubmitAttempted, newSubmitErrorMessage, newUserProfile, newPendingDeletion, newRestoreInProgress, newRestoreErrorMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUiState)) {
            return false;
        }
        LoginUiState other = (LoginUiState) obj;
        // username and password are compared with equals directly, while the five nullable fields
        // go through Intrinsics.areEqual.
        return this.username.equals(other.username) && this.password.equals(other.password) && this.isLoading == other.isLoading && this.submitAttempted == other.submitAttempted && Intrinsics.areEqual(this.submitErrorMessage, other.submitErrorMessage) && Intrinsics.areEqual(this.userProfile, other.userProfile) && Intrinsics.areEqual(this.pendingDeletion, other.pendingDeletion) && this.restoreInProgress == other.restoreInProgress && Intrinsics.areEqual(this.restoreErrorMessage, other.restoreErrorMessage);
    }

    @Override
    public final int hashCode() {
        // Fields are combined in constructor order with multiplier 31, so states that are equal
        // under equals get the same hash. A null reference field contributes 0.
        int result = StringConcat.addHash(this.username.hashCode() * 31, 31, this.password);
        result = HashCombiner.addBoolean(this.isLoading, result, 31);
        result = HashCombiner.addBoolean(this.submitAttempted, result, 31);
        String submitErrorMessage = this.submitErrorMessage;
        result = (result + (submitErrorMessage == null ? 0 : submitErrorMessage.hashCode())) * 31;
        UserProfile userProfile = this.userProfile;
        result = (result + (userProfile == null ? 0 : userProfile.hashCode())) * 31;
        PendingDeletion pendingDeletion = this.pendingDeletion;
        result = (result + (pendingDeletion == null ? 0 : pendingDeletion.hashCode())) * 31;
        result = HashCombiner.addBoolean(this.restoreInProgress, result, 31);
        String restoreErrorMessage = this.restoreErrorMessage;
        // The last field is added without a final multiply by 31.
        return result + (restoreErrorMessage != null ? restoreErrorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("LoginUiState(username=");
        builder.append(this.username);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", submitAttempted=");
        builder.append(this.submitAttempted);
        builder.append(", submitErrorMessage=");
        builder.append(this.submitErrorMessage);
        builder.append(", userProfile=");
        builder.append(this.userProfile);
        builder.append(", pendingDeletion=");
        builder.append(this.pendingDeletion);
        builder.append(", restoreInProgress=");
        builder.append(this.restoreInProgress);
        builder.append(", restoreErrorMessage=");
        builder.append(this.restoreErrorMessage);
        builder.append(")");
        return builder.toString();
    }
}
