/*
 * UI state saying recovery is needed, tagged with the SessionState2 that caused it; equality
 * compares enum identity, so two states with the same reason are equal.
 */
package app.auth3;

public final class RecoveryRequiredState implements UiState {
    public final SessionState2 reason;

    public RecoveryRequiredState(SessionState2 sessionState2) {
        this.reason = sessionState2;
    }

    public final SessionState2 getReason() {
        return this.reason;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof RecoveryRequiredState) && this.reason == ((RecoveryRequiredState) obj).reason) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null reason throws here, since no null check is made on construction.
        return this.reason.hashCode();
    }

    public final String toString() {
        return "RecoveryRequired(reason=" + this.reason + ")";
    }
}
