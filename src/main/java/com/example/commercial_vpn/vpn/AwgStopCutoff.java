/*
 * Immutable value pairing a RuntimeCommand with an engineConfirmedAbsent flag; equality, hashing
 * and text are all built from both fields.
 */
package com.example.commercial_vpn.vpn;

public final class AwgStopCutoff {
    public final RuntimeCommand command;
    public final boolean engineConfirmedAbsent;

    public AwgStopCutoff(RuntimeCommand runtimeCommand, boolean engineConfirmedAbsent) {
        // A null command throws here, so hashCode can call command.hashCode() without a check.
        runtimeCommand.getClass();
        this.command = runtimeCommand;
        this.engineConfirmedAbsent = engineConfirmedAbsent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwgStopCutoff)) {
            return false;
        }
        AwgStopCutoff awgStopCutoff = (AwgStopCutoff) obj;
        if (!z7.j_2.a(this.command, awgStopCutoff.command)) {
            return false;
        }
        return this.engineConfirmedAbsent == awgStopCutoff.engineConfirmedAbsent;
    }

    @Override
    public final int hashCode() {
        // The hash is the command hash times 31 plus Boolean.hashCode, which is 1231 for true and
        // 1237 for false; a command hash of 10 with true gives 310 + 1231 = 1541.
        return Boolean.hashCode(this.engineConfirmedAbsent) + (this.command.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AwgStopCutoff(command=" + this.command + ", engineConfirmedAbsent=" + this.engineConfirmedAbsent + ")";
    }
}
