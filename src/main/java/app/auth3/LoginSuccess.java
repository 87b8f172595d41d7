/*
 * Wraps a UserProfile as a ConnectionTunnel value whose equality and hash come from the profile
 * alone.
 */
package app.auth3;

import com.example.commercial_vpn.auth.UserProfile;

public final class LoginSuccess implements ConnectionTunnel {
    public final UserProfile profile;

    public LoginSuccess(UserProfile userProfile) {
        // getClass throws NullPointerException on a null profile, so profile is never null and
        // hashCode needs no null check.
        userProfile.getClass();
        this.profile = userProfile;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginSuccess)) {
            return false;
        }
        return z7.j_2.a(this.profile, ((LoginSuccess) obj).profile);
    }

    public final int hashCode() {
        return this.profile.hashCode();
    }

    public final String toString() {
        // Prints as Success(...), not under the class name.
        return "Success(profile=" + this.profile + ")";
    }
}
