/*
 * Wraps one AwgActiveSession as an EmptyMarker value whose equality, hash code and text all come
 * from the wrapped session, so two wrappers of equal sessions are equal.
 */
package com.example.commercial_vpn.vpn;

public final class PresentSession implements EmptyMarker {

    /**
     * Must not be null, since equals and hashCode call methods on it directly.
     */
    public final AwgActiveSession session;

    public PresentSession(AwgActiveSession awgActiveSession) {
        this.session = awgActiveSession;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PresentSession) {
                if (this.session.equals(((PresentSession) obj).session)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.session.hashCode();
    }

    public final String toString() {
        return "Present(session=" + this.session + ")";
    }
}
