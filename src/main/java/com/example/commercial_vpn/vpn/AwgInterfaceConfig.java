/*
 * Immutable value describing an AWG interface section: address, DNS server and DNS search-domain
 * lists, an optional listen port and MTU, a flag for whether a private key was declared, and
 * optional extensions. Equality, hashing and text form cover all seven fields. listenPort, mtu and
 * extensions are handled as nullable, while the three lists are dereferenced and so must be
 * non-null.
 */
package com.example.commercial_vpn.vpn;

import hashing.HashOutline;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AwgInterfaceConfig {

    /**
     * Raw List types. Equality delegates to each list's equals, so for standard lists element
     * order matters: [a, b] and [b, a] differ.
     */
    public final List addresses;
    public final List dnsServers;
    public final List dnsSearchDomains;
    /**
     * Null means no value was given. equals uses Intrinsics.areEqual, so two nulls match, and
     * hashCode counts null as 0.
     */
    public final Integer listenPort;
    public final Integer mtu;
    /**
     * Records only whether a key was declared, never the key itself.
     */
    public final boolean privateKeyDeclared;
    public final AwgInterfaceExtensions extensions;

    public AwgInterfaceConfig(List addresses, List dnsServers, List dnsSearchDomains,
            Integer listenPort, Integer mtu, boolean privateKeyDeclared,
            AwgInterfaceExtensions extensions) {
        this.addresses = addresses;
        this.dnsServers = dnsServers;
        this.dnsSearchDomains = dnsSearchDomains;
        this.listenPort = listenPort;
        this.mtu = mtu;
        this.privateKeyDeclared = privateKeyDeclared;
        this.extensions = extensions;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof AwgInterfaceConfig)) return false;
        AwgInterfaceConfig other2 = (AwgInterfaceConfig) other;
        if(this.addresses.equals(other2.addresses)
                && this.dnsServers.equals(other2.dnsServers)
                && this.dnsSearchDomains.equals(other2.dnsSearchDomains)
                && Intrinsics.areEqual(this.listenPort, other2.listenPort)
                && Intrinsics.areEqual(this.mtu, other2.mtu)
                && this.privateKeyDeclared == other2.privateKeyDeclared
                && Intrinsics.areEqual(this.extensions, other2.extensions)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. For example, list hashes 1
        // and 0 give 1*31+0 = 31 before the search domains are added.
        int r = this.addresses.hashCode() * 31 + this.dnsServers.hashCode();
        r = r * 31 + this.dnsSearchDomains.hashCode();
        Integer lp = this.listenPort;
        r = r * 31 + (lp == null ? 0 : lp.hashCode());
        Integer mtu = this.mtu;
        r = r * 31 + (mtu == null ? 0 : mtu.hashCode());
        // mixBoolean receives the running hash already multiplied by 31. The extensions hash, or 0
        // when null, is then added without a further multiply.
        r = HashOutline.mixBoolean(this.privateKeyDeclared, r * 31, 31) + (this.extensions == null ? 0 : this.extensions.hashCode());
        return r;
    }

    @Override
    public final String toString() {
        return "AwgInterfaceConfig(addresses=" + this.addresses + ", dnsServers=" + this.dnsServers
                + ", dnsSearchDomains=" + this.dnsSearchDomains + ", listenPort=" + this.listenPort
                + ", mtu=" + this.mtu + ", privateKeyDeclared=" + this.privateKeyDeclared
                + ", extensions=" + this.extensions + ")";
    }
}
