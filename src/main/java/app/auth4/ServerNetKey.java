/*
 * Composite key made of a server id and a net key, with value equality and a hash over both parts.
 */
package app.auth4;

public final class ServerNetKey {
    public final int serverId;

    public final String netKey;

    /**
     * Arguments come as (netKey, serverId), the reverse of the field order.
     */
    public ServerNetKey(String netKey, int serverId) {
        this.serverId = serverId;
        this.netKey = netKey;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerNetKey)) {
            return false;
        }
        ServerNetKey other2 = (ServerNetKey) other;
        return this.serverId == other2.serverId && z7.j_2.a(this.netKey, other2.netKey);
    }

    public final int hashCode() {
        // e.g. serverId 2 and netKey "a" (hash 97) give 97 + 2*31 = 159; netKey must be non-null
        // here.
        return this.netKey.hashCode() + (Integer.hashCode(this.serverId) * 31);
    }

    public final String toString() {
        return "PairKey(serverId=" + this.serverId + ", netKey=" + this.netKey + ")";
    }
}
