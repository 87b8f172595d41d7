/*
 * Value describing one server for display: name, country code, optional ping in milliseconds and
 * protocol label, compared and hashed on all four fields. HomeStateBuilder builds it from the
 * connection target, the selected node or the manual node, and may rebuild it with a different
 * protocol and no ping.
 */
package app.vpn.monitor;

public final class ServerInfo {
    public final String name;
    public final String countryCode;
    /**
     * Null when no latency is known, for example when no listed node matched the connection
     * target.
     */
    public final Integer pingMs;
    public final String protocol;

    public ServerInfo(String name, String countryCode, Integer pingMs, String protocol) {
        this.name = name;
        this.countryCode = countryCode;
        this.pingMs = pingMs;
        this.protocol = protocol;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ServerInfo)) return false;
            ServerInfo serverInfo = (ServerInfo) other;
            if (!z7.j_2.a(this.name, serverInfo.name)) return false;
            if (!z7.j_2.a(this.countryCode, serverInfo.countryCode)) return false;
            if (!z7.j_2.a(this.pingMs, serverInfo.pingMs)) return false;
            if (!z7.j_2.a(this.protocol, serverInfo.protocol)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is hashed without a null check, so a ServerInfo with a null name throws here, while
        // the other fields may be null.
        int hash = this.name.hashCode() * 31;
        String countryCode = this.countryCode;
        int withCountryCode = (hash + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        Integer pingMs = this.pingMs;
        int withPing = (withCountryCode + (pingMs == null ? 0 : pingMs.hashCode())) * 31;
        String protocol = this.protocol;
        return withPing + (protocol != null ? protocol.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerInfo(name=");
        sb.append(this.name);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", pingMs=");
        sb.append(this.pingMs);
        sb.append(", protocol=");
        sb.append(this.protocol);
        sb.append(")");
        return sb.toString();
    }
}
