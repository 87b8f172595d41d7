/*
 * Groups a raw quick-config text with its parsed interface section and peer list, and compares
 * instances by all three. It also picks the AWG protocol version from the interface's extensions.
 */
package com.example.commercial_vpn.vpn;

import config.AmneziaConfigParser;

import java.util.ArrayList;

public final class AwgRuntimeConfig {
    public final AwgInterfaceConfig interfaceConfig;

    /**
     * hashCode calls rawQuickConfig.hashCode() directly, so this must be non-null for hashing even
     * though equals compares it through z7.j_2.a.
     */
    public final String rawQuickConfig;

    public final ArrayList<AwgPeerConfig> peers;

    public AwgRuntimeConfig(String string, AwgInterfaceConfig awgInterfaceConfig, ArrayList arrayList) {
        this.rawQuickConfig = string;
        this.interfaceConfig = awgInterfaceConfig;
        this.peers = arrayList;
    }

    /**
     * Returns V3_1 only when the interface has an extensions object and
     * AmneziaConfigParser.supportsExtensions accepts it. A null extensions object or a rejected
     * one gives V2.
     */
    public final AwgVersion detectVersion() {
        boolean bl;
        AwgInterfaceExtensions awgInterfaceExtensions = this.interfaceConfig.extensions;
        if (awgInterfaceExtensions != null) {
            bl = true;
        } else {
            bl = false;
            awgInterfaceExtensions = null;
        }
        if (bl && AmneziaConfigParser.supportsExtensions(awgInterfaceExtensions)) {
            return AwgVersion.V3_1;
        }
        return AwgVersion.V2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof AwgRuntimeConfig) {
            AwgRuntimeConfig other = (AwgRuntimeConfig) object;
            if (z7.j_2.a(this.rawQuickConfig, other.rawQuickConfig) && this.interfaceConfig.equals(other.interfaceConfig) && this.peers.equals(other.peers)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes in the order rawQuickConfig, interfaceConfig, peers with
        // multiplier 31, so hashes r, i, p give (r*31 + i)*31 + p, which agrees with equals.
        return this.peers.hashCode() + (this.interfaceConfig.hashCode() + this.rawQuickConfig.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "AwgRuntimeConfig(rawQuickConfig=" + this.rawQuickConfig + ", interfaceConfig=" + this.interfaceConfig + ", peers=" + this.peers + ")";
    }
}
