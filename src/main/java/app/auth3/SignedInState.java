/*
 * UI state for a signed-in user, shown as SignedIn(userProfile=...); equality and hash follow the
 * UserProfile alone.
 */
package app.auth3;

import com.example.commercial_vpn.auth.UserProfile;

public final class SignedInState implements UiState {
    public final UserProfile profile;

    public SignedInState(UserProfile userProfile) {
        // getClass() acts as a null check, so a null profile fails here instead of later in
        // hashCode.
        userProfile.getClass();
        this.profile = userProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedInState)) {
            return false;
        }
        SignedInState signedInState = (SignedInState) obj;
        if (!z7.Intrinsics.areEqual(this.profile, signedInState.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        return "SignedIn(userProfile=" + this.profile + ")";
    }
}
