/*
 * UpdateDecision carrying a reason string. Two Rejected values are equal when their reasons are
 * equal, and hashCode is the hash of the reason. The constructor does no null check on reason.
 */
package com.example.commercial_vpn.updates;

import util.StringFormat;

public final class Rejected implements UpdateDecision {
    public final String reason;

    public Rejected(String reason) {
        this.reason = reason;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        if (this.reason.equals(((Rejected) obj).reason)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return StringFormat.concat("Rejected(reason=", this.reason, ")");
    }
}
