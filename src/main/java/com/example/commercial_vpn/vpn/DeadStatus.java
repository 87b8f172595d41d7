/*
 * Records a verification result reported as dead, with the elapsed-time reading in milliseconds
 * and a reason. Equality and hashing cover both fields.
 */
package com.example.commercial_vpn.vpn;

public final class DeadStatus implements RouteVerification {
    public final long atElapsedMs;

    public final String reason;


    public DeadStatus(long l, String string) {
        this.atElapsedMs = l;
        this.reason = string;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof DeadStatus) {
            DeadStatus other = (DeadStatus) object;
            if (this.atElapsedMs == other.atElapsedMs && this.reason.equals(other.reason)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is reason's hash plus 31 times Long.hashCode(atElapsedMs), which agrees with
        // equals. reason must be non-null for both.
        return this.reason.hashCode() + Long.hashCode(this.atElapsedMs) * 31;
    }

    @Override
    public final String toString() {
        return "Dead(atElapsedMs=" + this.atElapsedMs + ", reason=" + this.reason + ")";
    }
}
