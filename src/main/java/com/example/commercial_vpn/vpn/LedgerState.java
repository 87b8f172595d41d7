/*
 * Holds an issued and an accepted RuntimeCommand as a value pair.
 */
package com.example.commercial_vpn.vpn;

public final class LedgerState {
    public final RuntimeCommand issued;
    public final RuntimeCommand accepted;

    public LedgerState(RuntimeCommand runtimeCommand, RuntimeCommand runtimeCommand2) {
        super();
        this.issued = runtimeCommand;
        this.accepted = runtimeCommand2;
    }

    /**
     * Bit 1 of n keeps the current issued command and bit 2 the current accepted one, overriding
     * the passed arguments, e.g. copy(s, x, y, 2) gives LedgerState(x, s.accepted).
     */
    public static LedgerState copy(
            LedgerState ledgerState, RuntimeCommand runtimeCommand, RuntimeCommand runtimeCommand2, int n) {
        if ((n & 1) != 0) {
            runtimeCommand = ledgerState.issued;
        }
        if ((n & 2) != 0) {
            runtimeCommand2 = ledgerState.accepted;
        }
        return new LedgerState(runtimeCommand, runtimeCommand2);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LedgerState)) {
            return false;
        }
        LedgerState ledgerState = (LedgerState) object;
        if (!z7.j_2.a(this.issued, ledgerState.issued))
            return false;
        return z7.j_2.a(this.accepted, ledgerState.accepted);
    }

    @Override
    public final int hashCode() {
        // Both commands are dereferenced here, so hashing needs both to be non-null, while equals
        // compares them through z7.j_2.a.
        return this.accepted.hashCode() + this.issued.hashCode() * 31;
    }

    @Override
    public final java.lang.String toString() {
        return "LedgerState(issued=" + this.issued + ", accepted=" + this.accepted + ")";
    }
}
