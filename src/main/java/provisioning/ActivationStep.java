package provisioning;

/**
 * Points in the activation write sequence.
 */
public enum ActivationStep {
    /**
     * Reordering these constants changes their ordinals.
     */
    INACTIVE_STATE_SYNCED,
    INACTIVE_STATE_RENAMED,
    ACTIVATION_PENDING_SYNCED,
    ACTIVATION_PENDING_RENAMED,
    ACTIVATION_PENDING_DURABLE,
    ACTIVE_STATE_SYNCED,
    ACTIVE_STATE_RENAMED,
    BEFORE_ACTIVATION_COMMIT_SYNC,
}
