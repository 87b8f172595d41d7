package app.vpn.monitor;

/**
 * An error state carrying the connection's error message, which may be null.
 */
public final class UpdateInfo implements ConnectionState {
    public final String message;

    public UpdateInfo(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof UpdateInfo && z7.j_2.a(this.message, ((UpdateInfo) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateInfo(message=" + this.message + ")";
    }
}
