/*
 * Unchecked exception for an invalid VPN state, carrying only a message.
 */
package com.example.commercial_vpn.vpn;

public final class VpnStateException extends IllegalStateException {
    public VpnStateException(String message) {
        super(message);
    }
}
