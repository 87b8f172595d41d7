/*
 * Failure value pairing an optional message with a FailureReason. Equality needs the same message,
 * checked through z7.j_2.a, and the same reason by ==. The hash is the message hash (0 for null)
 * times 31 plus the reason's hash, so reason must be non-null. toString prints it as
 * Error(message=..., reason=...).
 */
package app.vpn.connection;

public final class ConnectionError implements ConnectFailure {
    public final String message;
    public final FailureReason reason;

    public ConnectionError(String message, FailureReason reason) {
        this.message = message;
        this.reason = reason;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        return (str == null ? 0 : str.hashCode()) * 31 + this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ", reason=" + this.reason + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConnectionError) {
                ConnectionError connectionError = (ConnectionError) obj;
                return z7.j_2.a(this.message, connectionError.message) && this.reason == connectionError.reason;
            }
            return false;
        }
        return true;
    }
}
