/*
 * Identifies one session by generation number and an optional identity string. Two tokens are
 * equal only when both match, and a null identity equals only another null.
 */
package com.example.commercial_vpn.vpn;

import z7.Intrinsics;

public final class SessionToken {
    public final long generation;
    public final String identity;

    public SessionToken(long generation, String identity) {
        this.generation = generation;
        this.identity = identity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionToken)) {
            return false;
        }
        SessionToken sessionToken = (SessionToken) obj;
        return this.generation == sessionToken.generation && Intrinsics.areEqual(this.identity, sessionToken.identity);
    }

    @Override
    public final int hashCode() {
        // Generation hash times 31 plus the identity hash, 0 when null; e.g. generation 1 with a
        // null identity gives 1 * 31 + 0 = 31.
        int iHashCode = Long.hashCode(this.generation) * 31;
        String str = this.identity;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "SessionToken(generation=" + this.generation + ", identity=" + this.identity + ")";
    }
}
