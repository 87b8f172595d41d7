package provisioning;

/**
 * Thrown when the provisioning account is inactive.
 */
public final class ProvisioningInactiveException extends IllegalStateException {

    /**
     * It extends IllegalStateException, so existing catches of that type also catch it.
     */
    public ProvisioningInactiveException() {
        super("Provisioning account is inactive");
    }
}
