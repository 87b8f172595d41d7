/*
 * RouteVerification value carrying an endpoint, a source address and the atElapsedMs stamp, with
 * equals, hashCode and toString defined over all three.
 */
package com.example.commercial_vpn.vpn;

public final class VerifiedEndpoint implements RouteVerification {

    public final long atElapsedMs;

    public final String endpoint;

    public final String sourceAddress;

    /**
     * The argument order is endpoint, timestamp, then source address, unlike the field order.
     * Neither string is null-checked, yet hashCode dereferences sourceAddress, so a null there
     * makes hashCode throw.
     */
    public VerifiedEndpoint(String str, long j, String str2) {
        this.atElapsedMs = j;
        this.endpoint = str;
        this.sourceAddress = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifiedEndpoint)) {
            return false;
        }
        VerifiedEndpoint verifiedEndpoint = (VerifiedEndpoint) obj;
        return this.atElapsedMs == verifiedEndpoint.atElapsedMs && this.endpoint.equals(verifiedEndpoint.endpoint) && this.sourceAddress.equals(verifiedEndpoint.sourceAddress);
    }

    @Override
    public final int hashCode() {
        int combined = e5.d0_2.d(Long.hashCode(this.atElapsedMs) * 31, 31, this.endpoint);
        return this.sourceAddress.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "Verified(atElapsedMs=" + this.atElapsedMs + ", endpoint=" + this.endpoint + ", sourceAddress=" + this.sourceAddress + ")";
    }
}
