/*
 * Reasons a provisioning bundle can be rejected; ProvisioningBundleRejectedException prints them
 * lowercased.
 */
package provisioning;

public enum ProvisioningFailureReason {
    MALFORMED,
    UNSUPPORTED_CONTRACT,
    UNKNOWN_SIGNING_KEY,
    BAD_SIGNATURE,
    DEVICE_MISMATCH,
    ACCOUNT_MISMATCH,
    DECRYPTION_FAILED,
    INVALID_PAYLOAD,
    NOT_YET_VALID,
    EXPIRED,
    ROLLBACK
}
