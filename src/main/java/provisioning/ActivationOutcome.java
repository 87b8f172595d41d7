/*
 * Three results an activation can end in: committed active, pending or rejected.
 */
package provisioning;

public enum ActivationOutcome {
    COMMITTED_ACTIVE,

    PENDING,

    REJECTED,
}
