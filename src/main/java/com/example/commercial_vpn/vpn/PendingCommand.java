/*
 * Pairs a RuntimeCommand with a DeferredValue, with equality, hashing and text form covering both
 * fields.
 */
package com.example.commercial_vpn.vpn;

import jobs.DeferredValue;
import kotlin.jvm.internal.Intrinsics;

public final class PendingCommand {

    public final RuntimeCommand command;
    public final DeferredValue deferred;

    public PendingCommand(RuntimeCommand command, DeferredValue deferred) {
        // Only command is null-checked. deferred is not, yet equals and hashCode call methods on
        // it.
        if(command == null) throw new NullPointerException();
        this.command = command;
        this.deferred = deferred;
    }

    @Override 
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof PendingCommand)) return false;
        PendingCommand other2 = (PendingCommand) other;
        // command is compared with areEqual, while deferred uses its own equals, so whether two
        // pairs match depends on how DeferredValue defines equality.
        if(Intrinsics.areEqual(this.command, other2.command) && this.deferred.equals(other2.deferred)) {
            return true;
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        // command's hash times 31 plus deferred's hash. For example, hashes 2 and 5 give 2*31+5 =
        // 67.
        return this.deferred.hashCode() + (this.command.hashCode() * 31);
    }

    @Override 
    public final String toString() {
        return "PendingCommand(command=" + this.command + ", deferred=" + this.deferred + ")";
    }
}
