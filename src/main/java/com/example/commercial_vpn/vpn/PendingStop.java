/*
 * Pairs a stop RuntimeCommand with the j8.l_2 object attached to it. Equality and hashing cover
 * both fields, and toString labels it PendingStopConfirmation.
 */
package com.example.commercial_vpn.vpn;

public final class PendingStop {
    public final RuntimeCommand command;

    public final j8.l_2 deferred;


    public PendingStop(RuntimeCommand ledgerEntry, j8.l_2 deferred) {
        this.command = ledgerEntry;
        this.deferred = deferred;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof PendingStop) {
            PendingStop other = (PendingStop) object;
            if (this.command.equals(other.command) && this.deferred.equals(other.deferred)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is deferred's hash plus 31 times command's hash; both fields must be non-null
        // here and in equals.
        return this.deferred.hashCode() + this.command.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "PendingStopConfirmation(command=" + this.command + ", deferred=" + this.deferred + ")";
    }
}
