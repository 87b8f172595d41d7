/*
 * Immutable snapshot of what the home screen shows: connection state, the server to describe,
 * session start, observed IP, node host and country, and whether the system VPN link is active.
 * HomeStateBuilder builds a new one for each combination of inputs, and value equality lets equal
 * successive snapshots be recognised as no change.
 */
package app.vpn.monitor;

public final class HomeUiState {
    /**
     * Starting value: Idle, no server, session, IP or node data, and an inactive link.
     */
    public static final HomeUiState DEFAULT = new HomeUiState(Idle.INSTANCE, null, null, null, null, null, false);

    /**
     * Must be non-null: equals and hashCode call methods on it without a null check.
     */
    public final ConnectionState connection;
    public final ServerInfo selectedServer;
    public final SessionStats session;
    /**
     * HomeStateBuilder fills this only while the link state is INACTIVE.
     */
    public final ObservedIp observedIp;
    /**
     * HomeStateBuilder copies connectionTarget.host here, and only in the FailureReason state.
     */
    public final String nodeIp;
    public final String nodeCountryCode;
    public final boolean systemVpnActive;

    public HomeUiState(ConnectionState connection, ServerInfo selectedServer, SessionStats session, ObservedIp observedIp, String nodeIp, String nodeCountryCode, boolean systemVpnActive) {
        this.connection = connection;
        this.selectedServer = selectedServer;
        this.session = session;
        this.observedIp = observedIp;
        this.nodeIp = nodeIp;
        this.nodeCountryCode = nodeCountryCode;
        this.systemVpnActive = systemVpnActive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HomeUiState)) return false;
            HomeUiState homeUiState = (HomeUiState) other;
            if (!this.connection.equals(homeUiState.connection)) return false;
            if (!z7.j_2.a(this.selectedServer, homeUiState.selectedServer)) return false;
            if (!z7.j_2.a(this.session, homeUiState.session)) return false;
            if (!z7.j_2.a(this.observedIp, homeUiState.observedIp)) return false;
            if (!z7.j_2.a(this.nodeIp, homeUiState.nodeIp)) return false;
            if (!z7.j_2.a(this.nodeCountryCode, homeUiState.nodeCountryCode)) return false;
            if (this.systemVpnActive != homeUiState.systemVpnActive) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as hash * 31 + fieldHash, with 0 for nulls, wrapping on
        // overflow; for DEFAULT this gives Idle's hash times 31 to the sixth power plus
        // Boolean.hashCode(false), which is 1237.
        int hash = this.connection.hashCode() * 31;
        ServerInfo serverInfo = this.selectedServer;
        int withServer = (hash + (serverInfo == null ? 0 : serverInfo.hashCode())) * 31;
        SessionStats sessionStats = this.session;
        // Long.hashCode of the start time equals SessionStats.hashCode, so this matches hashing
        // the object and stays consistent with equals.
        int withSession = (withServer + (sessionStats == null ? 0 : Long.hashCode(sessionStats.connectedAtEpochMs))) * 31;
        ObservedIp observedIp = this.observedIp;
        int withObservedIp = (withSession + (observedIp == null ? 0 : observedIp.hashCode())) * 31;
        String nodeIp = this.nodeIp;
        int withNodeIp = (withObservedIp + (nodeIp == null ? 0 : nodeIp.hashCode())) * 31;
        String nodeCountryCode = this.nodeCountryCode;
        return Boolean.hashCode(this.systemVpnActive) + ((withNodeIp + (nodeCountryCode != null ? nodeCountryCode.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeUiState(connection=");
        sb.append(this.connection);
        sb.append(", selectedServer=");
        sb.append(this.selectedServer);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", observedIp=");
        sb.append(this.observedIp);
        sb.append(", nodeIp=");
        sb.append(this.nodeIp);
        sb.append(", nodeCountryCode=");
        sb.append(this.nodeCountryCode);
        sb.append(", systemVpnActive=");
        sb.append(this.systemVpnActive);
        sb.append(")");
        return sb.toString();
    }
}
