/*
 * Immutable configuration record holding type, server, port, user and stream settings, plus an
 * optional dns list and an optional command ticket. copyWith builds a new instance that can differ
 * only in dns and ticket. equals, hashCode and toString cover all seven fields.
 */
package com.example.commercial_vpn.vpn;

import internal.Intrinsics;
import java.util.List;
import util.Hashing;
import app.worker.StringConcat;

public final class XrayRuntimeConfig {
    public final String type;
    public final String server;
    public final int port;
    public final XrayRuntimeUser user;
    public final XrayRuntimeStream stream;
    /**
     * May be null: equals allows it, and hashCode counts null as 0.
     */
    public final List<String> dns;
    public final String runtimeCommandTicket;

    public XrayRuntimeConfig(String type, String server, int port, XrayRuntimeUser user, XrayRuntimeStream stream, List dns, String runtimeCommandTicket) {
        this.type = type;
        this.server = server;
        this.port = port;
        this.user = user;
        this.stream = stream;
        this.dns = dns;
        this.runtimeCommandTicket = runtimeCommandTicket;
    }

    // Bits 0x20 and 0x40 of the mask keep the current dns and ticket instead of the given ones.
    public static XrayRuntimeConfig copyWith(XrayRuntimeConfig config, List dns, String runtimeCommandTicket, int mask) {
        // For example, mask 0x20 keeps config.dns and takes the given ticket, and mask 0x60
        // returns a copy equal to config. Mask 0 takes both arguments, so passing null clears
        // them.
        List newDns = (mask & 0x20) != 0 ? config.dns : dns;
        String newTicket = (mask & 0x40) != 0 ? config.runtimeCommandTicket : runtimeCommandTicket;
        // type, server, port, user and stream are always carried over, so copyWith cannot change
        // them.
        return new XrayRuntimeConfig(config.type, config.server, config.port, config.user, config.stream, newDns, newTicket);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XrayRuntimeConfig)) {
            return false;
        }
        XrayRuntimeConfig xrayRuntimeConfig = (XrayRuntimeConfig) obj;
        return Intrinsics.equal(this.type, xrayRuntimeConfig.type) && Intrinsics.equal(this.server, xrayRuntimeConfig.server) && this.port == xrayRuntimeConfig.port && Intrinsics.equal(this.user, xrayRuntimeConfig.user) && Intrinsics.equal(this.stream, xrayRuntimeConfig.stream) && Intrinsics.equal(this.dns, xrayRuntimeConfig.dns) && Intrinsics.equal(this.runtimeCommandTicket, xrayRuntimeConfig.runtimeCommandTicket);
    }

    @Override
    public final int hashCode() {
        // type, server, user and stream are dereferenced with no null check, so they must be
        // non-null; port enters through Hashing.mix.
        int hash = (((this.user.hashCode() + Hashing.mix(this.port, StringConcat.combine(this.type.hashCode() * 31, 31, this.server), 31)) * 31) + this.stream.hashCode()) * 31;
        List list = this.dns;
        int hash2 = (hash + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.runtimeCommandTicket;
        // runtimeCommandTicket is the last term and gets no trailing multiply by 31.
        return hash2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.start("XrayRuntimeConfig(type=", this.type, ", server=", this.server, ", port=");
        builder.append(this.port);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(", stream=");
        builder.append(this.stream);
        builder.append(", dns=");
        builder.append(this.dns);
        builder.append(", runtimeCommandTicket=");
        return StringConcat.finish(builder, this.runtimeCommandTicket, ")");
    }
}
