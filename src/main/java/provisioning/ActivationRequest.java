package provisioning;

/**
 * The stored session AccountActivator activates the account with: its access token (which carries
 * the account binding) and its refresh token.
 */
public final class ActivationRequest {
    public final String accessToken;
    public final String refreshToken;

    public ActivationRequest(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }
}
