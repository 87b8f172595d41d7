/*
 * A ConnectionFailure that wraps a single FailureReason. Equality compares the reasons with ==,
 * the hash is the reason's hash, and toString prints Reason(reason=...). The reason must be
 * non-null for hashCode to work.
 */
package app.vpn.connection;

public final class ReasonFailure implements ConnectionFailure {
    public final FailureReason reason;

    public ReasonFailure(FailureReason reason) {
        this.reason = reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Reason(reason=" + this.reason + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReasonFailure) {
                ReasonFailure reasonFailure = (ReasonFailure) obj;
                return this.reason == reasonFailure.reason;
            }
            return false;
        }
        return true;
    }
}
