/*
 * Unchecked exception for an invalid provisioning state that keeps the underlying cause.
 */
package app.auth;

public final class ProvisionStateException extends IllegalStateException {
    public ProvisionStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
