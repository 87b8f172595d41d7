/*
 * Signals that an auth token carries no usable provisioning account binding; reason tells a
 * missing claim apart from a malformed token.
 */
package provisioning;

public final class ProvisioningBindingException extends IllegalStateException {
    public final TokenFailureReason reason;

    public ProvisioningBindingException(TokenFailureReason tokenFailureReason) {
        super("Current auth session has no valid provisioning account binding");
        this.reason = tokenFailureReason;
    }
}
