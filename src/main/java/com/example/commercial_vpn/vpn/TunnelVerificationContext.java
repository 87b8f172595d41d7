/*
 * An immutable value holding the tunnel addresses, an AwgSettings mode and whether the verifier's
 * UID is routed through the tunnel, with value equality over all three fields.
 */
package com.example.commercial_vpn.vpn;

import java.util.List;

public final class TunnelVerificationContext {

    public final List<String> tunnelAddresses;
    public final app.cache.AwgSettings alreTiaMode;
    public final boolean verifierUidRoutedThroughTunnel;

    public TunnelVerificationContext(List<String> tunnelAddresses, app.cache.AwgSettings alreTiaMode, boolean verifierUidRoutedThroughTunnel) {
        // Only the mode is null-checked here, by getClass() throwing NullPointerException; the
        // address list and the flag are stored as given.
        alreTiaMode.getClass();
        this.tunnelAddresses = tunnelAddresses;
        this.alreTiaMode = alreTiaMode;
        this.verifierUidRoutedThroughTunnel = verifierUidRoutedThroughTunnel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TunnelVerificationContext)) {
            return false;
        }
        TunnelVerificationContext tunnelVerificationContext = (TunnelVerificationContext) obj;
        // Addresses are compared with List equality, which depends on order, so [a, b] does not
        // equal [b, a]. The mode is compared by identity.
        return this.tunnelAddresses.equals(tunnelVerificationContext.tunnelAddresses) && this.alreTiaMode == tunnelVerificationContext.alreTiaMode && this.verifierUidRoutedThroughTunnel == tunnelVerificationContext.verifierUidRoutedThroughTunnel;
    }

    public final int hashCode() {
        // Folds the addresses, the mode and the flag with multiplier 31, in the same order that
        // equals compares them.
        return Boolean.hashCode(this.verifierUidRoutedThroughTunnel) + ((this.alreTiaMode.hashCode() + (this.tunnelAddresses.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "TunnelVerificationContext(tunnelAddresses=" + this.tunnelAddresses + ", alreTiaMode=" + this.alreTiaMode + ", verifierUidRoutedThroughTunnel=" + this.verifierUidRoutedThroughTunnel + ')';
    }
}
