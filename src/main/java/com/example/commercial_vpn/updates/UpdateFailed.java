/*
 * Update state carrying a failure reason string; equality and hashCode follow the reason, and
 * toString renders it as Failed(reason=...).
 */
package com.example.commercial_vpn.updates;

import strings.StringFormat;

public final class UpdateFailed implements UpdateState2 {
    public final String reason;

    /**
     * reason must be non-null, since equals and hashCode call methods on it.
     */
    public UpdateFailed(final String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            return o instanceof UpdateFailed && this.reason.equals(((UpdateFailed) o).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("Failed(reason=", this.reason, ")");
    }
}
