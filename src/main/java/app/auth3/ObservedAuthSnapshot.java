/*
 * Pairs an AuthSession with a UserProfile, either of which may be null, and compares and hashes
 * both fields.
 */
package app.auth3;

import com.example.commercial_vpn.auth.AuthSession;
import com.example.commercial_vpn.auth.UserProfile;

public final class ObservedAuthSnapshot {
    public final AuthSession session;
    public final UserProfile userProfile;

    public ObservedAuthSnapshot(AuthSession session, UserProfile userProfile) {
        this.session = session;
        this.userProfile = userProfile;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObservedAuthSnapshot)) {
            return false;
        }
        ObservedAuthSnapshot snapshot = (ObservedAuthSnapshot) other;
        return z7.j_2.a(session, snapshot.session) && z7.j_2.a(userProfile, snapshot.userProfile);
    }

    public final int hashCode() {
        AuthSession auth = session;
        // A null field counts as 0, so a snapshot with both fields null hashes to 0. One with only
        // a profile hashes to the profile's hash, because 0 * 31 adds nothing.
        int result = ((auth == null ? 0 : auth.hashCode()) * 31);
        UserProfile profile = userProfile;
        return result + (profile != null ? profile.hashCode() : 0);
    }

    public final String toString() {
        return "ObservedAuthSnapshot(session=" + session + ", userProfile=" + userProfile + ")";
    }
}
