package provisioning;

/**
 * The stored session AccountActivator activates the account with (ProvisioningAccount under the
 * name AccountActivator gives it).
 */
public final class ActivationRequest extends ProvisioningAccount {
    public ActivationRequest(String accessToken, String refreshToken) {
        super(accessToken, refreshToken);
    }
}
