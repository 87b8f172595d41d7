/*
 * Checked exception that carries a message and a cause.
 */
package provisioning;

public final class ProvisioningException extends Exception {

    public ProvisioningException(String str, Throwable th) {
        super(str, th);
    }
}
