/*
 * Groups a RuntimeCommand, a start id and an ownerless-recovery flag with a mutable set of request
 * ids and a completed flag. The first three are final, but the set's contents and completed can
 * change after construction. Because equals and hashCode read both of them, a batch's hash changes
 * whenever ids are added or completed is set.
 */
package com.example.commercial_vpn.vpn;

import java.util.LinkedHashSet;

public final class StopBatch {
    public final RuntimeCommand command;
    public final int startId;
    public final boolean allowOwnerlessRecovery;
    /**
     * A LinkedHashSet keeps insertion order, so toString lists ids in the order they were added.
     */
    public final LinkedHashSet requestIds;
    public boolean completed;

    public StopBatch(RuntimeCommand runtimeCommand, int startId, boolean allowOwnerlessRecovery) {
        // Each batch starts with its own empty set and with completed set to false.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.command = runtimeCommand;
        this.startId = startId;
        this.allowOwnerlessRecovery = allowOwnerlessRecovery;
        this.requestIds = linkedHashSet;
        this.completed = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StopBatch) {
                StopBatch stopBatch = (StopBatch) obj;
                // Two batches are equal only when all five fields match, including the current
                // contents of requestIds.
                if (z7.j_2.a(this.command, stopBatch.command) && this.startId == stopBatch.startId && this.allowOwnerlessRecovery == stopBatch.allowOwnerlessRecovery && z7.j_2.a(this.requestIds, stopBatch.requestIds) && this.completed == stopBatch.completed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.command.hashCode() * 31;
        int withStartId = t.f_2.a(this.startId, hashCode, 31);
        int withRecovery = r0.t0_2.g(this.allowOwnerlessRecovery, withStartId, 31);
        // After command, startId and allowOwnerlessRecovery are folded in, the set hash is added
        // and the sum is multiplied by 31; completed is added last without a multiplier.
        int hashCode2 = (this.requestIds.hashCode() + withRecovery) * 31;
        return Boolean.hashCode(this.completed) + hashCode2;
    }

    @Override
    public final String toString() {
        RuntimeCommand runtimeCommand = this.command;
        int startId = this.startId;
        boolean allowOwnerlessRecovery = this.allowOwnerlessRecovery;
        LinkedHashSet linkedHashSet = this.requestIds;
        boolean completed = this.completed;
        StringBuilder builder = new StringBuilder();
        builder.append("StopBatch(command=");
        builder.append(runtimeCommand);
        builder.append(", startId=");
        builder.append(startId);
        builder.append(", allowOwnerlessRecovery=");
        builder.append(allowOwnerlessRecovery);
        builder.append(", requestIds=");
        builder.append(linkedHashSet);
        builder.append(", completed=");
        builder.append(completed);
        builder.append(")");
        return builder.toString();
    }
}
