package provisioning;

/**
 * A snapshot tagged with the generation it was taken under.
 */
public final class EpochBinding {
    public final ProvisioningSnapshot snapshot;
    public final long generation;

    public EpochBinding(ProvisioningSnapshot snapshot, long generation) {
        this.snapshot = snapshot;
        this.generation = generation;
    }
}
