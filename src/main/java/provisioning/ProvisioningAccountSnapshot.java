/*
 * Account snapshot keyed only by its long epoch; two snapshots with the same epoch are equal and
 * interchangeable as map keys.
 */
package provisioning;

/**
 * Account snapshot identified by its epoch.
 */
public final class ProvisioningAccountSnapshot {
    public final long epoch;

    public ProvisioningAccountSnapshot(long epoch) {
        this.epoch = epoch;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProvisioningAccountSnapshot)) return false;
        ProvisioningAccountSnapshot that = (ProvisioningAccountSnapshot) o;
        return epoch == that.epoch;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode xors the high and low 32 bits, so epoch 5 hashes to 5 and epoch 4294967296
        // (2^32) hashes to 1.
        return Long.hashCode(epoch);
    }

    @Override
    public final String toString() {
        return "ProvisioningAccountSnapshot(epoch=" + epoch + ")";
    }
}
