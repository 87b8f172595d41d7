/*
 * Immutable record of a device action, its target and its owning generation under an id, with
 * equality and hashing over all four fields.
 */
package app.auth3;

import app.worker.StringConcat;

public final class PendingDeviceOperation {
    public final String action;
    public final String id;
    public final String ownerGeneration;
    public final String target;

    /**
     * Arguments come in the order id, action, target, ownerGeneration, matching equals and
     * toString rather than the order the fields are declared.
     */
    public PendingDeviceOperation(String id, String action, String target, String ownerGeneration) {
        // Only these three are checked for null here. id must also be non-null for equals and
        // hashCode to work, since both call methods on it directly.
        action.getClass();
        target.getClass();
        ownerGeneration.getClass();
        this.id = id;
        this.action = action;
        this.target = target;
        this.ownerGeneration = ownerGeneration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingDeviceOperation)) {
            return false;
        }
        PendingDeviceOperation pendingDeviceOperation = (PendingDeviceOperation) obj;
        return this.id.equals(pendingDeviceOperation.id) && z7.j_2.a(this.action, pendingDeviceOperation.action) && z7.j_2.a(this.target, pendingDeviceOperation.target) && z7.j_2.a(this.ownerGeneration, pendingDeviceOperation.ownerGeneration);
    }

    public final int hashCode() {
        // id's hash is multiplied by 31 before the action and target steps, and ownerGeneration's
        // hash is added last with no multiplier.
        return this.ownerGeneration.hashCode() + StringConcat.hashStep(StringConcat.hashStep(this.id.hashCode() * 31, 31, this.action), 31, this.target);
    }

    public final String toString() {
        StringBuilder p = StringConcat.builderOf("PendingDeviceOperation(id=", this.id, ", action=", this.action, ", target=");
        p.append(this.target);
        p.append(", ownerGeneration=");
        p.append(this.ownerGeneration);
        p.append(")");
        return p.toString();
    }
}
