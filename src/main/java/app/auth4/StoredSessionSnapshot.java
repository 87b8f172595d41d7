package app.auth4;

import provisioning.ProvisioningAccountSnapshot;

/**
 * The stored session as read under the account gate: its account id and refresh token (either may
 * be missing) and the runtime the read was bound to.
 */
public final class StoredSessionSnapshot {
    public final String accountId;
    public final String refreshToken;
    public final ProvisioningAccountSnapshot runtime;

    public StoredSessionSnapshot(String accountId, String refreshToken, ProvisioningAccountSnapshot runtime) {
        this.accountId = accountId;
        this.refreshToken = refreshToken;
        this.runtime = runtime;
    }
}
