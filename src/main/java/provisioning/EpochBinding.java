/*
 * Immutable pair holding a ProvisioningAccountSnapshot and a generation number, with no logic
 * beyond storing both.
 */
package provisioning;

public final class EpochBinding {
    public final ProvisioningAccountSnapshot snapshot;
    public final long generation;

    public EpochBinding(ProvisioningAccountSnapshot snapshot, long generation) {
        this.snapshot = snapshot;
        this.generation = generation;
    }
}
