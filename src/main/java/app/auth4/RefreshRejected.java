package app.auth4;

import provisioning.ProvisioningAccountSnapshot;

/**
 * The server refused the refresh (401 or 403 with a JSON body). terminal marks the codes that end
 * the session (account_revoked, account_deleted, account_pending_deletion, device_revoked); the
 * refresh token's hash and the runtime it was tried under let the caller clear only the session
 * that was refused. toString leaves both out.
 */
public final class RefreshRejected implements FlowResult {
    public final int code;
    public final RefreshResponseMetadata bodyInfo;
    public final boolean terminal;
    public final String attemptedRefreshTokenHash;
    public final ProvisioningAccountSnapshot attemptedRuntime;

    public RefreshRejected(int code, RefreshResponseMetadata bodyInfo, boolean terminal, String attemptedRefreshTokenHash,
            ProvisioningAccountSnapshot attemptedRuntime) {
        this.code = code;
        this.bodyInfo = bodyInfo;
        this.terminal = terminal;
        this.attemptedRefreshTokenHash = attemptedRefreshTokenHash;
        this.attemptedRuntime = attemptedRuntime;
    }

    public final int getCode() {
        return code;
    }

    public final RefreshResponseMetadata getBodyInfo() {
        return bodyInfo;
    }

    public final boolean getTerminal() {
        return terminal;
    }

    public final String getAttemptedRefreshTokenHash() {
        return attemptedRefreshTokenHash;
    }

    public final ProvisioningAccountSnapshot getAttemptedRuntime() {
        return attemptedRuntime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshRejected)) {
            return false;
        }
        RefreshRejected that = (RefreshRejected) other;
        return code == that.code && terminal == that.terminal && bodyInfo.equals(that.bodyInfo)
                && java.util.Objects.equals(attemptedRefreshTokenHash, that.attemptedRefreshTokenHash)
                && java.util.Objects.equals(attemptedRuntime, that.attemptedRuntime);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(code, bodyInfo, terminal, attemptedRefreshTokenHash, attemptedRuntime);
    }

    @Override
    public final String toString() {
        return "RefreshRejected(code=" + code + ", bodyInfo=" + bodyInfo + ", terminal=" + terminal + ")";
    }
}
