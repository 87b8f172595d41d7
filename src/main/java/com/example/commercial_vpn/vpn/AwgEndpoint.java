/*
 * Immutable value holding an endpoint's raw text together with its parsed host and port, with
 * equality, hashing and text form over all three fields.
 */
package com.example.commercial_vpn.vpn;

import outlines.DataClassOutline;

public final class AwgEndpoint {

    public final String rawValue;
    public final String host;
    public final int port;

    /**
     * Argument order is port, rawValue, host, which differs from the field order. Nothing is
     * null-checked, yet equals and hashCode call methods on rawValue and host.
     */
    public AwgEndpoint(int port, String rawValue, String host) {
        this.rawValue = rawValue;
        this.host = host;
        this.port = port;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof AwgEndpoint)) return false;
        AwgEndpoint e2 = (AwgEndpoint) other;
        if(this.rawValue.equals(e2.rawValue)
                && this.host.equals(e2.host)
                && this.port == e2.port) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = DataClassOutline.hashField(this.rawValue.hashCode() * 31, 31, this.host);
        // Integer.hashCode(port) is the port itself, so port 443 adds exactly 443 to the combined
        // rawValue/host hash.
        return Integer.hashCode(this.port) + h;
    }

    @Override 
    public final String toString() {
        return "AwgEndpoint(rawValue=" + this.rawValue + ", host=" + this.host + ", port=" + this.port + ")";
    }

}
