package provisioning;

/**
 * The account's permission for one connect attempt. The connection controller keeps the lease it
 * connected under, and an attempt whose lease is no longer the kept one stops. It holds the account snapshot and
 * the VPN generation the attempt was allowed for.
 */
public final class AccountLease {
    /** The account snapshot the attempt was allowed for. */
    public final ProvisioningAccountSnapshot account;
    /** The VPN generation (VpnGenerationTracker) when the lease was taken. */
    public final long vpnGeneration;

    /** A lease bound to no account snapshot yet. */
    public AccountLease() {
        this(null, 0L);
    }

    public AccountLease(ProvisioningAccountSnapshot account, long vpnGeneration) {
        this.account = account;
        this.vpnGeneration = vpnGeneration;
    }
}
