package app.auth;

/**
 * One route: a server and the protocol it is reached by (normalised lowercase, or null when
 * unknown). Two keys are equal when both parts are. The Java files call it HostScope, VpnUtils
 * RouteKey (a RouteKey is one of these).
 */
public class HostScope {
    public final String protocol;
    public final int serverId;

    public HostScope(String protocol, int serverId) {
        this.protocol = protocol;
        this.serverId = serverId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostScope)) {
            return false;
        }
        HostScope key = (HostScope) other;
        return z7.j_2.a(this.protocol, key.protocol) && this.serverId == key.serverId;
    }

    @Override
    public final int hashCode() {
        return (this.protocol == null ? 0 : this.protocol.hashCode()) * 31 + Integer.hashCode(this.serverId);
    }

    @Override
    public final String toString() {
        return "RouteKey(protocol=" + this.protocol + ", serverId=" + this.serverId + ")";
    }
}
