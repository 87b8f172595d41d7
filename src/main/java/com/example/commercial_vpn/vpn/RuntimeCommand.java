/*
 * Immutable command record made of a sequence number, a TunnelAction kind, a required request id
 * and an optional runtime ticket, with each value also exposed under alias field names. Equality,
 * hashing and toString cover only the four primary fields, and every alias is assigned from one of
 * them, so the aliases never change the result. withRequestId derives a copy that differs only in
 * its request id.
 */
package com.example.commercial_vpn.vpn;

public final class RuntimeCommand {

    public final long sequence;

    public final TunnelAction kind;

    public final String requestId;

    /**
     * Nullable, because the constructor does not check it, and hashCode maps a null ticket to 0.
     */
    public final String runtimeTicket;

    // The ledger and the engines read the same two values as request and ticket.
    public final String request;

    public final String ticket;

    // The AWG frames read kind as action, and the ticket as fenceKey (the emergency-stop fence it
    // clears) and as cleanupCookie (a STOP cutoff that names its runtime).
    public final TunnelAction action;

    public final String fenceKey;

    public final String cleanupCookie;

    public RuntimeCommand(long j, TunnelAction commandType, String str, String str2) {
        // Calling getClass() on kind and on the request id throws NullPointerException for null,
        // so both are required, while the ticket is left unchecked.
        commandType.getClass();
        str.getClass();
        this.sequence = j;
        this.kind = commandType;
        this.requestId = str;
        this.runtimeTicket = str2;
        this.request = str;
        this.ticket = str2;
        this.action = commandType;
        this.fenceKey = str2;
        this.cleanupCookie = str2;
    }

    /**
     * Keeps the sequence, kind and ticket of the source and rebuilds every alias field through the
     * constructor, so the aliases follow the new request id.
     */
    public static RuntimeCommand withRequestId(RuntimeCommand runtimeCommand, String str) {
        long j = runtimeCommand.sequence;
        TunnelAction commandType = runtimeCommand.kind;
        String str2 = runtimeCommand.runtimeTicket;
        commandType.getClass();
        str.getClass();
        return new RuntimeCommand(j, commandType, str, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuntimeCommand)) {
            return false;
        }
        RuntimeCommand runtimeCommand = (RuntimeCommand) obj;
        if (this.sequence != runtimeCommand.sequence) {
            return false;
        }
        if (this.kind != runtimeCommand.kind) {
            return false;
        }
        if (!z7.j_2.a(this.requestId, runtimeCommand.requestId)) {
            return false;
        }
        return z7.j_2.a(this.runtimeTicket, runtimeCommand.runtimeTicket);
    }

    @Override
    public final int hashCode() {
        // Folds the sequence, kind, request id and ticket with factor 31 in that order, the same
        // four fields that equals compares.
        int iHashCode = Long.hashCode(this.sequence) * 31;
        int combined = e5.d0_2.d((this.kind.hashCode() + iHashCode) * 31, 31, this.requestId);
        String str2 = this.runtimeTicket;
        return combined + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RuntimeCommand(sequence=");
        sb.append(this.sequence);
        sb.append(", kind=");
        sb.append(this.kind);
        e5.d0_2.u(sb, ", requestId=", this.requestId, ", runtimeTicket=", this.runtimeTicket);
        return sb.append(")").toString();
    }
}
