/*
 * Immutable value holding the id, encryption and flow of the single user placed in the outbound's
 * users array, with equals, hashCode and toString based on those three fields.
 */
package com.example.commercial_vpn.vpn;

import checks.Intrinsics;
import app.worker.StringConcat;

public final class XrayRuntimeUser {
    public final String id;
    public final String encryption;
    public final String flow;

    public XrayRuntimeUser(String id, String encryption, String flow) {
        this.id = id;
        this.encryption = encryption;
        this.flow = flow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XrayRuntimeUser)) {
            return false;
        }
        XrayRuntimeUser other = (XrayRuntimeUser) o;
        // All three fields take part in equality, in the same order as in hashCode.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(encryption, other.encryption)) {
            return false;
        }
        if (!Intrinsics.areEqual(flow, other.flow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id must be non-null here, otherwise hashCode throws NullPointerException; a null flow
        // adds 0. Because the same three fields feed equals and hashCode, equal objects give equal
        // hashes.
        int result = StringConcat.mixHash(id.hashCode() * 31, 31, encryption);
        String str = flow;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringConcat.finish(StringConcat.start("XrayRuntimeUser(id=", id, ", encryption=", encryption,
                ", flow="), this.flow, ")");
    }
}
