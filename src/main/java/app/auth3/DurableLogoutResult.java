/*
 * Pairs two untyped results, one for VPN teardown and one for auth logout, with equality and
 * hashing that accept null in either field.
 */
package app.auth3;

import app.worker.StringConcat;

public final class DurableLogoutResult {
    /**
     * Typed as Object, so any value, null included, can be stored, and equals compares the two
     * fields in this order.
     */
    public final Object vpnTeardownResult;
    public final Object authLogoutResult;

    public DurableLogoutResult(Object vpnTeardownResult, Object authLogoutResult) {
        this.vpnTeardownResult = vpnTeardownResult;
        this.authLogoutResult = authLogoutResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurableLogoutResult)) {
            return false;
        }
        DurableLogoutResult durableLogoutResult = (DurableLogoutResult) obj;
        if (!z7.j_2.a(this.vpnTeardownResult, durableLogoutResult.vpnTeardownResult)) {
            return false;
        }
        return z7.j_2.a(this.authLogoutResult, durableLogoutResult.authLogoutResult);
    }

    public final int hashCode() {
        Object obj = this.vpnTeardownResult;
        // A null field counts as 0: two null fields hash to 0, and (a, null) hashes to
        // a.hashCode() * 31.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.authLogoutResult;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    public final String toString() {
        return StringConcat.concat("DurableLogoutResult(vpnTeardown=", j7.i_2.c(this.vpnTeardownResult), ", authLogout=", j7.i_2.c(this.authLogoutResult), ")");
    }
}
