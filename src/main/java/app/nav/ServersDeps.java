/*
 * Holds the servers screen's inputs: selection and refresh flags, the server list state, the
 * selection mode, the protocol filter index and six callbacks. NavActionFunction's servers branch
 * copies nine of these fields into ServersScreen. equals, hashCode and toString cover all eleven
 * fields in declaration order.
 */
package app.nav;

import app.auth.ServersUiState;

import app.cache.ServerSelectionMode;

import y7.a_2;

import y7.c_2;

public final class ServersDeps {
    public final boolean selectionEnabled;
    /**
     * Compared through z7.j_2.a but hashed by a direct call, so it must be non-null whenever the
     * object is hashed.
     */
    public final ServersUiState serversState;
    public final boolean isRefreshing;
    /**
     * Compared with != in equals, so only the identical instance matches. hashCode dereferences
     * it, so it must be non-null.
     */
    public final ServerSelectionMode serverSelectionMode;
    /**
     * A plain int with no range check in this class. equals compares it directly, and
     * Integer.hashCode returns the value itself, so index 2 adds 2 to 31 times the running hash.
     */
    public final int protocolFilterIndex;
    public final c_2 onProtocolFilterChanged;
    public final a_2 onRefreshServers;
    /**
     * Part of equality and hashing like every other callback, although the servers branch of
     * NavActionFunction passes only the other four callbacks to the screen.
     */
    public final a_2 onEnterServers;
    public final c_2 onServerSelectionModeChanged;
    public final c_2 onServerSelected;
    public final a_2 onLeaveServers;

    public ServersDeps(
        boolean selectionEnabled,
        ServersUiState serversState,
        boolean isRefreshing,
        ServerSelectionMode serverSelectionMode,
        int protocolFilterIndex,
        c_2 onProtocolFilterChanged,
        a_2 onRefreshServers,
        a_2 onEnterServers,
        c_2 onServerSelectionModeChanged,
        c_2 onServerSelected,
        a_2 onLeaveServers
    ) {
        this.selectionEnabled = selectionEnabled;
        this.serversState = serversState;
        this.isRefreshing = isRefreshing;
        this.serverSelectionMode = serverSelectionMode;
        this.protocolFilterIndex = protocolFilterIndex;
        this.onProtocolFilterChanged =
            onProtocolFilterChanged;
        this.onRefreshServers = onRefreshServers;
        this.onEnterServers = onEnterServers;
        this.onServerSelectionModeChanged =
            onServerSelectionModeChanged;
        this.onServerSelected = onServerSelected;
        this.onLeaveServers = onLeaveServers;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch. The two flags,
     * the selection mode and the index use !=, while the state and all six callbacks go through
     * z7.j_2.a.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (other instanceof ServersDeps) {
            ServersDeps that = (ServersDeps) other;
            if (
                this.selectionEnabled !=
                that.selectionEnabled
            ) return false;
            else if (
                !z7.j_2.a(
                    this.serversState,
                    that.serversState
                )
            ) return false;
            else if (
                this.isRefreshing !=
                that.isRefreshing
            ) return false;
            else if (
                this.serverSelectionMode !=
                that.serverSelectionMode
            ) return false;
            else if (
                this.protocolFilterIndex !=
                that.protocolFilterIndex
            ) return false;
            else if (
                !z7.j_2.a(
                    this.onProtocolFilterChanged,
                    that.onProtocolFilterChanged
                )
            ) return false;
            else if (
                !z7.j_2.a(
                    this.onRefreshServers,
                    that.onRefreshServers
                )
            ) return false;
            else if (
                !z7.j_2.a(
                    this.onEnterServers,
                    that.onEnterServers
                )
            ) return false;
            else if (
                !z7.j_2.a(
                    this.onServerSelectionModeChanged,
                    that.onServerSelectionModeChanged
                )
            ) return false;
            else if (
                !z7.j_2.a(
                    this.onServerSelected,
                    that.onServerSelected
                )
            ) return false;
            else if (
                !z7.j_2.a(
                    this.onLeaveServers,
                    that.onLeaveServers
                )
            ) return false;
            else return true;
        } else return false;
    }

    /**
     * Example: selectionEnabled true gives 1231, then 31*1231 = 38161 plus serversState's hash,
     * and isRefreshing adds 1231 or 1237 after the next multiply. Every reference field is hashed
     * without a null check, so all of them must be non-null.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.selectionEnabled);
        result =
            31 * result + this.serversState.hashCode();
        result =
            31 * result +
            Boolean.hashCode(this.isRefreshing);
        result =
            31 *
                result +
                this.serverSelectionMode.hashCode();
        result =
            31 *
                result +
                Integer.hashCode(
                    this.protocolFilterIndex
                );
        result =
            31 *
                result +
                this.onProtocolFilterChanged.hashCode();
        result =
            31 * result +
            this.onRefreshServers.hashCode();
        result =
            31 * result +
            this.onEnterServers.hashCode();
        result =
            31 *
                result +
                this.onServerSelectionModeChanged.hashCode();
        result =
            31 * result +
            this.onServerSelected.hashCode();
        result =
            31 * result +
            this.onLeaveServers.hashCode();
        return result;
    }

    /**
     * Lists all eleven fields as name=value pairs in declaration order, with each value's own
     * string form.
     */
    public String toString() {
        return (
            "ServersDeps(selectionEnabled=" +
            this.selectionEnabled +
            ", serversState=" +
            this.serversState +
            ", isRefreshing=" +
            this.isRefreshing +
            ", serverSelectionMode=" +
            this.serverSelectionMode +
            ", protocolFilterIndex=" +
            this.protocolFilterIndex +
            ", onProtocolFilterChanged=" +
            this.onProtocolFilterChanged +
            ", onRefreshServers=" +
            this.onRefreshServers +
            ", onEnterServers=" +
            this.onEnterServers +
            ", onServerSelectionModeChanged=" +
            this.onServerSelectionModeChanged +
            ", onServerSelected=" +
            this.onServerSelected +
            ", onLeaveServers=" +
            this.onLeaveServers +
            ")"
        );
    }
}
