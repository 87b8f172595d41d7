package provisioning;

/**
 * Thrown when the provisioning account can't authorize a request for now (no usable network
 * authorization yet).
 */
public final class ProvisioningUnavailableException extends IllegalStateException {

    public ProvisioningUnavailableException() {
        super("Provisioning account is unavailable");
    }
}
