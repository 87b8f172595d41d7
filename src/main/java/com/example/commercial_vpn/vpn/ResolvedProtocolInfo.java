/*
 * Value pairing a chosen core type with the text reason it was chosen; equality and hash cover
 * both fields.
 */
package com.example.commercial_vpn.vpn;

public final class ResolvedProtocolInfo {
    public final VpnCoreType protocol;
    public final String reason;

    public ResolvedProtocolInfo(VpnCoreType vpnCoreType, String reason) {
        // Only protocol is null-checked; equals and hashCode call methods on reason, so they
        // expect it non-null.
        vpnCoreType.getClass();
        this.protocol = vpnCoreType;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedProtocolInfo)) {
            return false;
        }
        ResolvedProtocolInfo resolvedProtocolInfo = (ResolvedProtocolInfo) other;
        return this.protocol == resolvedProtocolInfo.protocol && this.reason.equals(resolvedProtocolInfo.reason);
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier mix of protocol then reason keeps equal objects' hashes equal.
        return this.reason.hashCode() + (this.protocol.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label is ResolvedProtocol, not the class name.
        return "ResolvedProtocol(protocol=" + this.protocol + ", reason=" + this.reason + ")";
    }
}
