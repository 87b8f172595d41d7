/*
 * Pairs a backend object with its runtime ticket text and compares both by value.
 */
package com.example.commercial_vpn.vpn;

public final class BackendEntry {
    public final Object backend;
    public final String runtimeTicket;

    /**
     * Takes the backend first and the ticket second, the reverse of the order toString prints
     * them.
     */
    public BackendEntry(Object object, String string) {
        super();
        this.runtimeTicket = string;
        this.backend = object;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BackendEntry)) {
            return false;
        }
        BackendEntry backendEntry = (BackendEntry) object;
        if (!z7.j_2.a(
                this.runtimeTicket,
                backendEntry.runtimeTicket)) {
            return false;
        }
        return z7.j_2.a(this.backend, backendEntry.backend);
    }

    @Override
    public final int hashCode() {
        Object object = this.backend;
        // runtimeTicket is hashed directly, so it must be non-null, and a null backend adds 0,
        // e.g. a ticket hashing to 7 with a null backend gives 217.
        return this.runtimeTicket.hashCode() * 31
                + (object == null
                        ? 0
                        : object.hashCode());
    }

    @Override
    public final java.lang.String toString() {
        return "Entry(runtimeTicket=" + this.runtimeTicket
                + ", backend=" + this.backend + ")";
    }
}
