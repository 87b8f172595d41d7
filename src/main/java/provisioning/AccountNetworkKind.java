/*
 * Lease kinds; AccountNetworkState.validateLease applies a separate rule to each.
 */
package provisioning;

public enum AccountNetworkKind {
    ANONYMOUS,
    ACTIVE_ACCESS,
    PENDING_ACTIVATION,
    CANDIDATE_AUTH,
    REFRESH
}
