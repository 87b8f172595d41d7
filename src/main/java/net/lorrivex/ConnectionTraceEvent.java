/*
 * Immutable record of one connection trace event: a type label, an optional attempt id, a
 * generation counter, an optional server id and optional detail text. Equality and hashing cover
 * all five fields, and toString prints them in declaration order.
 */
package net.lorrivex;

import common.HashHelper;

import z7.j_2;

/** A single connection trace event. */
public final class ConnectionTraceEvent {
    public final String type;

    public final Long attemptId;

    public final long generation;

    public final Integer serverId;

    public final String detail;

    public ConnectionTraceEvent(String type, Long attemptId, long generation, Integer serverId, String detail) {
        this.type = type;
        this.attemptId = attemptId;
        this.generation = generation;
        this.serverId = serverId;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionTraceEvent)) {
            return false;
        }
        ConnectionTraceEvent connectionTraceEvent = (ConnectionTraceEvent) obj;
        // Compares field by field. type is compared with String.equals, so both sides need a
        // non-null type, while the boxed and text fields go through j_2.a.
        return this.type.equals(connectionTraceEvent.type) && j_2.a(this.attemptId, connectionTraceEvent.attemptId) && this.generation == connectionTraceEvent.generation && j_2.a(this.serverId, connectionTraceEvent.serverId) && j_2.a(this.detail, connectionTraceEvent.detail);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.type.hashCode() * 31;
        Long l = this.attemptId;
        // Uses the 31-multiplier chain: each step multiplies the running value by 31 and adds the
        // next field's hash, with 0 for a null field. The primitive generation is folded in
        // through HashHelper.appendLongHash.
        int iHashCode2 = HashHelper.appendLongHash((iHashCode + (l == null ? 0 : l.hashCode())) * 31, 31, this.generation);
        Integer num = this.serverId;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.detail;
        return iHashCode3 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConnectionTraceEvent(type=");
        sb.append(this.type);
        sb.append(", attemptId=");
        sb.append(this.attemptId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", serverId=");
        sb.append(this.serverId);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(")");
        return sb.toString();
    }
}
