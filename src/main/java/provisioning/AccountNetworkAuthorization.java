/*
 * Pairs a token with its lease; credentialId holds the same string as token, and toString prints
 * neither.
 */
package provisioning;

public final class AccountNetworkAuthorization {
    public final String token;
    public final AccountNetworkLease lease;
    /** The token under the name ControlPlaneInterceptor sends it by. */
    public final String credentialId;

    public AccountNetworkAuthorization(String token, AccountNetworkLease lease) {
        this.token = token;
        this.lease = lease;
        this.credentialId = token;
    }

    @Override
    public final String toString() {
        return "AccountNetworkAuthorization(<redacted>)";
    }
}
