package provisioning;

/**
 * The stored session a provisioning state transition restores the account network with
 * (ChainedDispatchStep's default kind): state is its access token, detail its refresh token.
 */
public final class StateTransition extends ProvisioningAccount {
    public final String state;
    public final String detail;

    public StateTransition(String accessToken, String refreshToken) {
        super(accessToken, refreshToken);
        this.state = accessToken;
        this.detail = refreshToken;
    }
}
