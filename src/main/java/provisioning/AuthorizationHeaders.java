package provisioning;

/**
 * What an authenticated request is sent with, as the account gate authorises it: the Authorization
 * header value (null for a call that carries no access token, as the refresh) and the lease the
 * request was checked against.
 */
public final class AuthorizationHeaders {
    public final String authorization;
    public final AccountNetworkLease lease;

    public AuthorizationHeaders(String authorization, AccountNetworkLease lease) {
        this.authorization = authorization;
        this.lease = lease;
    }

    /** Prints no credential. */
    @Override
    public final String toString() {
        return "AuthorizationHeaders(<redacted>)";
    }
}
