/*
 * Value pairing whether a session is present with an optional user id. Equality, hashing and text
 * are built from both fields, and two identities are equal only when the flag matches and z7.j_2.a
 * accepts the two ids.
 */
package app.auth3;

public final class ObservedAuthIdentity {
    public final boolean sessionPresent;
    public final String userId;

    public ObservedAuthIdentity(String userId, boolean sessionPresent) {
        this.sessionPresent = sessionPresent;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObservedAuthIdentity)) {
            return false;
        }
        ObservedAuthIdentity observedAuthIdentity = (ObservedAuthIdentity) other;
        if (this.sessionPresent != observedAuthIdentity.sessionPresent) {
            return false;
        }
        return z7.j_2.a(this.userId, observedAuthIdentity.userId);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the flag's hash plus the id's hash, with 0 used for a null id.
        int hash = Boolean.hashCode(this.sessionPresent) * 31;
        String userId = this.userId;
        return hash + (userId == null ? 0 : userId.hashCode());
    }

    @Override
    public final String toString() {
        return "ObservedAuthIdentity(sessionPresent=" + this.sessionPresent + ", userId=" + this.userId + ")";
    }
}
