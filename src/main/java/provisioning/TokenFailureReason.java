/*
 * Reasons a token yields no binding: MISSING_PAB when the claim is absent, MALFORMED otherwise.
 */
package provisioning;

public enum TokenFailureReason {
    MISSING_PAB,
    MALFORMED
}
