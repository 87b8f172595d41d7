package provisioning;

/**
 * The credentials of a stored session that the account is activated with: its access token (which
 * carries the account binding) and its refresh token. AccountActivator takes them as its
 * ActivationRequest; DeviceLoginContinuation keeps them across resolveSessionState's suspensions.
 */
public class ProvisioningAccount {
    public final String accessToken;
    public final String refreshToken;

    public ProvisioningAccount(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }
}
