/*
 * Value type recording one probe's outcome: a target, whether it connected, an optional local
 * address, whether it authenticated, and an optional failure text. Instances are compared field by
 * field.
 */
package com.example.commercial_vpn.vpn;

public final class ProbeObservation {
    public final java.lang.String target;
    public final boolean connected;
    public final java.lang.String localAddress;
    public final boolean authenticated;
    public final java.lang.String failure;

    public ProbeObservation(java.lang.String string, boolean bl, java.lang.String string2, boolean bl2, java.lang.String string3) {
        super();
        this.target = string;
        this.connected = bl;
        this.localAddress = string2;
        this.authenticated = bl2;
        this.failure = string3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ProbeObservation) {
            ProbeObservation probeObservation = (ProbeObservation) object;
            // target is compared with String.equals and hashed directly, so it must be non-null,
            // while the two optional texts go through z7.j_2.a.
            if (!this.target.equals(probeObservation.target)) {
                return false;
            }
            if (this.connected != probeObservation.connected) {
                return false;
            }
            if (!z7.j_2.a(this.localAddress, probeObservation.localAddress)) {
                return false;
            }
            if (this.authenticated != probeObservation.authenticated) {
                return false;
            }
            if (!z7.j_2.a(this.failure, probeObservation.failure)) return false;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n2 = this.target.hashCode();
        // The hash folds the fields in declaration order, multiplying by 31 between them, and the
        // booleans are mixed in by r0.t0_2.g.
        int n3 = r0.t0_2.g(this.connected, n2 * 31, 31);
        java.lang.String string = this.localAddress;
        // A null localAddress adds 0 before the next multiplication.
        n3 = (n3 + (string == null ? 0 : string.hashCode())) * 31;
        int n4 = r0.t0_2.g(this.authenticated, n3, 31);
        java.lang.String string2 = this.failure;
        // n3 is reused for failure's hash, which is 0 when failure is null, and it is added last
        // without another multiplication.
        if (string2 != null) {
            n3 = string2.hashCode();
        } else {
            n3 = 0;
        }
        return n4 + n3;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.String string = this.target;
        boolean bl = this.connected;
        java.lang.String string2 = this.localAddress;
        boolean bl2 = this.authenticated;
        // The failure text and the closing parenthesis are appended through e5.d0_2.k after the
        // other fields.
        return e5.d0_2.k(new StringBuilder(
                        "ProbeObservation(target=")
                .append(string)
                .append(", connected=")
                .append(bl)
                .append(", localAddress=")
                .append(string2)
                .append(", authenticated=")
                .append(bl2)
                .append(", failure="), this.failure, ")");
    }
}
