/*
 * Immutable value holding an envelope host and optional port alongside an inner AwgEndpoint, with
 * structural equals, hashCode and toString over all three fields.
 */
package com.example.commercial_vpn.vpn;

import internal.Intrinsics;

public final class AwgEndpointMismatch {
    public final String envelopeHost;
    public final Integer envelopePort;
    public final AwgEndpoint innerEndpoint;

    public AwgEndpointMismatch(String envelopeHost, Integer envelopePort, AwgEndpoint innerEndpoint) {
        // Calling getClass makes a null envelopeHost fail at construction with a
        // NullPointerException; envelopePort may be null.
        envelopeHost.getClass();
        this.envelopeHost = envelopeHost;
        this.envelopePort = envelopePort;
        this.innerEndpoint = innerEndpoint;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwgEndpointMismatch)) {
            return false;
        }
        AwgEndpointMismatch awgEndpointMismatch = (AwgEndpointMismatch) obj;
        // innerEndpoint is compared with its own equals rather than the null-safe helper, so it is
        // expected to be non-null.
        if (!Intrinsics.areEqual(this.envelopeHost, awgEndpointMismatch.envelopeHost) || !Intrinsics.areEqual(this.envelopePort, awgEndpointMismatch.envelopePort) || !this.innerEndpoint.equals(awgEndpointMismatch.innerEndpoint)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null port adds 0, so the hash is (host * 31 + portHash) * 31 + innerEndpoint hash.
        int hashCode = this.envelopeHost.hashCode() * 31;
        Integer num = this.envelopePort;
        int i = 0;
        if (num != null) {
            i = num.hashCode();
        }
        return this.innerEndpoint.hashCode() + ((hashCode + i) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AwgEndpointMismatch(envelopeHost=" + this.envelopeHost + ", envelopePort=" + this.envelopePort + ", innerEndpoint=" + this.innerEndpoint + ")";
    }
}
