/*
 * Immutable pair of an optional server id and an optional protocol name that identifies a chosen
 * route. Either field may be null, and equality, hashing and the text form all accept nulls.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedServerRoute {
    public final Integer serverId;
    public final String protocol;

    /**
     * Neither argument is checked. ServersViewModel passes a route with both fields null as the
     * last argument when it builds its selected route flow.
     */
    public SelectedServerRoute(Integer serverId, String protocol) {
        this.serverId = serverId;
        this.protocol = protocol;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SelectedServerRoute)) return false;
        SelectedServerRoute selectedServerRoute = (SelectedServerRoute)obj;
        // Intrinsics.areEqual accepts nulls, so two routes with null ids compare equal on that
        // field.
        if (!Intrinsics.areEqual(this.serverId, selectedServerRoute.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protocol, selectedServerRoute.protocol)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer n = this.serverId;
        int n2 = 0;
        // A null field adds 0. For serverId 7 and a null protocol the hash is 7 * 31 + 0 = 217.
        int n3 = (n == null) ? 0 : n.hashCode();
        String p = this.protocol;
        if (p != null) {
            n2 = p.hashCode();
        }
        return n3 * 31 + n2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectedServerRoute(serverId=");
        sb.append(this.serverId);
        sb.append(", protocol=");
        sb.append(this.protocol);
        sb.append(")");
        return sb.toString();
    }
}
