package provisioning;

/**
 * A credential migration in progress: its id, the access-token fingerprint and the account
 * binding it was started for (AccountStateStore.bind).
 */
public final class MigrationStatus {
    public final String migrationId;
    public final String accessTokenFingerprint;
    public final String accountBinding;

    public MigrationStatus(String migrationId, String accessTokenFingerprint, String accountBinding) {
        this.migrationId = migrationId;
        this.accessTokenFingerprint = accessTokenFingerprint;
        this.accountBinding = accountBinding;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MigrationStatus)) return false;
        MigrationStatus that = (MigrationStatus) other;
        return java.util.Objects.equals(migrationId, that.migrationId)
                && java.util.Objects.equals(accessTokenFingerprint, that.accessTokenFingerprint)
                && java.util.Objects.equals(accountBinding, that.accountBinding);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(migrationId, accessTokenFingerprint, accountBinding);
    }

    @Override
    public String toString() {
        return "MigrationStatus(migrationId=" + migrationId + ", accountBinding=" + accountBinding + ")";
    }
}
