package app.auth;

import com.example.commercial_vpn.servers.ServerNode;

import java.util.List;

import app.cache.ServerSelectionMode;

public final class AvailableServers implements ServersUiState {

    public final List servers;
    public final ServerNode recommended;
    public final ServerNode selected;
    public final ServerSelectionMode mode;

    public AvailableServers(List servers, ServerNode recommended, ServerNode selected, ServerSelectionMode mode) {
        // servers and mode must be non-null, or getClass throws; recommended and selected may be
        // null.
        servers.getClass();
        mode.getClass();
        this.servers = servers;
        this.recommended = recommended;
        this.selected = selected;
        this.mode = mode;
    }

    public final ServerSelectionMode getMode() {
        return this.mode;
    }

    public final ServerNode getRecommended() {
        return this.recommended;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AvailableServers)) {
            return false;
        }
        AvailableServers availableServers = (AvailableServers) o;
        // mode is compared by identity with ==. Any field added to this check must also feed
        // hashCode.
        if (!z7.j_2.a(this.servers, availableServers.servers) || !z7.j_2.a(this.recommended, availableServers.recommended) || !z7.j_2.a(this.selected, availableServers.selected) || this.mode != availableServers.mode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: servers hash 1, both nodes null and mode hash 2 give ((1*31+0)*31+0)*31+2 =
        // 29793.
        int iHashCode = this.servers.hashCode() * 31;
        ServerNode serverNode = this.recommended;
        int iHashCode2 = (iHashCode + (serverNode == null ? 0 : serverNode.hashCode())) * 31;
        ServerNode serverNode2 = this.selected;
        return this.mode.hashCode() + ((iHashCode2 + (serverNode2 != null ? serverNode2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Available(list=" + this.servers + ", recommended=" + this.recommended + ", selected=" + this.selected + ", mode=" + this.mode + ")";
    }
}
