/*
 * An IOException subtype that carries only a message and no cause.
 */
package com.example.commercial_vpn.vpn;

import java.io.IOException;

public final class TunnelIoException extends IOException {
    public TunnelIoException(String message) {
        super(message);
    }
}
