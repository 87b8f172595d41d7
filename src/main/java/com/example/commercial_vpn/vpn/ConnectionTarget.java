/*
 * Immutable value describing one connectable server: id, name, location, host, optional port,
 * selection mode, protocol, an eligibility flag and a status string. equals compares all ten
 * fields. hashCode folds them in declaration order with multiplier 31, and toString prints each
 * field by name.
 */
package com.example.commercial_vpn.vpn;

import app.cache.ServerSelectionMode;
import format.StringFormat;
import internal.Intrinsics;
import app.worker.StringConcat;

public final class ConnectionTarget {
    public final int serverId;
    public final String serverName;
    public final String countryCode;
    public final String city;
    public final String host;
    /**
     * Boxed so a target can exist without a port; equals treats two null ports as equal, and
     * hashCode counts null as 0.
     */
    public final Integer port;
    /**
     * Must be non-null: hashCode calls mode.hashCode() without a check, and equals compares it by
     * reference with ==.
     */
    public final ServerSelectionMode mode;
    public final String protocol;
    public final boolean isConnectEligible;
    public final String serverStatus;

    public ConnectionTarget(int serverId, String serverName, String countryCode, String city, String host, Integer port, ServerSelectionMode mode, String protocol, boolean isConnectEligible, String serverStatus) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.countryCode = countryCode;
        this.city = city;
        this.host = host;
        this.port = port;
        this.mode = mode;
        this.protocol = protocol;
        this.isConnectEligible = isConnectEligible;
        this.serverStatus = serverStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // serverId and isConnectEligible compare as primitives and mode by reference. The
            // nullable strings and port go through Intrinsics.equal.
            return (other instanceof ConnectionTarget) && this.serverId == ((ConnectionTarget) other).serverId && Intrinsics.equal(this.serverName, ((ConnectionTarget) other).serverName) && Intrinsics.equal(this.countryCode, ((ConnectionTarget) other).countryCode) && Intrinsics.equal(this.city, ((ConnectionTarget) other).city) && Intrinsics.equal(this.host, ((ConnectionTarget) other).host) && Intrinsics.equal(this.port, ((ConnectionTarget) other).port) && this.mode == ((ConnectionTarget) other).mode && Intrinsics.equal(this.protocol, ((ConnectionTarget) other).protocol) && this.isConnectEligible == ((ConnectionTarget) other).isConnectEligible && Intrinsics.equal(this.serverStatus, ((ConnectionTarget) other).serverStatus);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field. For example,
        // serverId 7 starts at 7 * 31 = 217 before StringConcat.combine folds in serverName.
        int hash = StringConcat.combine(Integer.hashCode(this.serverId) * 31, 31, this.serverName);
        String countryCode = this.countryCode;
        // countryCode, city, port, protocol and serverStatus are null-checked and add 0 when
        // absent.
        hash = (hash + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String city = this.city;
        hash = StringConcat.combine((hash + (city == null ? 0 : city.hashCode())) * 31, 31, this.host);
        Integer port = this.port;
        hash = (hash + (port == null ? 0 : port.hashCode())) * 31;
        // mode is added with no null check, unlike the other object fields.
        hash = (this.mode.hashCode() + hash) * 31;
        String protocol = this.protocol;
        hash = (hash + (protocol == null ? 0 : protocol.hashCode())) * 31;
        hash = StringFormat.mixHash(this.isConnectEligible, hash, 31);
        String serverStatus = this.serverStatus;
        // The final field is added without a trailing multiply by 31.
        return hash + (serverStatus != null ? serverStatus.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ConnectionTarget(serverId=");
        builder.append(this.serverId);
        builder.append(", serverName=");
        builder.append(this.serverName);
        builder.append(", countryCode=");
        // countryCode and city are appended through StringConcat.appendParts between their labels,
        // keeping the declaration order of the printed fields.
        StringConcat.appendParts(builder, this.countryCode, ", city=", this.city, ", host=");
        return builder.append(this.host).append(", port=").append(this.port).append(", mode=").append(this.mode).append(", protocol=").append(this.protocol)
                .append(", isConnectEligible=").append(this.isConnectEligible).append(", serverStatus=").append(this.serverStatus).append(")").toString();
    }
}
