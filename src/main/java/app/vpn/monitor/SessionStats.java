/*
 * Value holding the connection start as epoch milliseconds, compared and hashed by that number
 * alone; HomeStateBuilder creates it only in the FailureReason state when a start time is known.
 */
package app.vpn.monitor;

public final class SessionStats {
    public final long connectedAtEpochMs;

    public SessionStats(long connectedAtEpochMs) {
        this.connectedAtEpochMs = connectedAtEpochMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionStats)) {
            return false;
        }
        return this.connectedAtEpochMs == ((SessionStats) obj).connectedAtEpochMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.connectedAtEpochMs);
    }

    @Override
    public final String toString() {
        return "SessionStats(connectedAtEpochMs=" + this.connectedAtEpochMs + ")";
    }
}
