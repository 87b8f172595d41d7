package provisioning;

public final class AccountNetworkAuthorization {
    public final String token;
    public final AccountNetworkLease lease;

    public AccountNetworkAuthorization(String token, AccountNetworkLease lease) {
        this.token = token;
        this.lease = lease;
    }

    /**
     * Prints neither token nor lease, so logging this object exposes no credential.
     */
    @Override
    public final String toString() {
        return "AccountNetworkAuthorization(<redacted>)";
    }
}
