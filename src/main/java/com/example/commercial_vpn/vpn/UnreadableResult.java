/*
 * A failure value carrying the Throwable behind a read that could not be done. equals and hashCode
 * delegate to that throwable, so two instances match only when their errors are equal.
 */
package com.example.commercial_vpn.vpn;

public final class UnreadableResult implements EmptyMarker {

    public final Throwable error;

    public UnreadableResult(Throwable th) {
        this.error = th;
    }

    public final Throwable a() {
        return this.error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UnreadableResult) && this.error.equals(((UnreadableResult) obj).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Unreadable(error=" + this.error + ')';
    }
}
