/*
 * Value type naming a verifier endpoint by IP and SNI host, with a fixed port of 443 that is not
 * stored.
 */
package com.example.commercial_vpn.vpn;

public final class VerifierTarget {
    public final String ip;
    public final String sniHost;

    public VerifierTarget(java.lang.String ip, java.lang.String sniHost) {
        super();
        this.ip = ip;
        this.sniHost = sniHost;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof VerifierTarget) {
            VerifierTarget verifierTarget = (VerifierTarget) object;
            // Both fields are compared with String.equals, so both must be non-null.
            if (!this.ip.equals(verifierTarget.ip)) {
                return false;
            }
            if (!this.sniHost.equals(verifierTarget.sniHost)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * hashCode adds 443 to the mix of ip's hash and sniHost produced by e5.d0_2.d, so equal
     * targets hash alike.
     */
    @Override
    public final int hashCode() {
        // The port is always 443.
        return Integer.hashCode(443) + e5.d0_2.d(this.ip.hashCode() * 31, 31, this.sniHost);
    }

    @Override
    public final String toString() {
        return e5.d0_2.i("VerifierTarget(ip=", this.ip, ", sniHost=", this.sniHost, ", port=443)");
    }
}
