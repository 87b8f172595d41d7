/*
 * Immutable triple of migration id, access-token fingerprint and account binding, used to test a
 * MigrationStatus for a match and compared field by field.
 */
package provisioning;

import app.worker.StringConcat;
import lang.Checks;

public final class MigrationRecord {
    public final String migrationId;

    public final String accessTokenFingerprint;

    public final String accountBinding;

    public MigrationRecord(String migrationId, String accessTokenFingerprint, String accountBinding) {
        // A null binding throws NullPointerException here, before any field is set.
        accountBinding.getClass();
        this.migrationId = migrationId;
        this.accessTokenFingerprint = accessTokenFingerprint;
        this.accountBinding = accountBinding;
    }

    public final boolean matches(MigrationStatus migrationStatus) {
        // A status matches only when all three values agree: id and fingerprint use equals and the
        // binding uses Checks.same, the same rules as equals below.
        return this.migrationId.equals(migrationStatus.migrationId) && this.accessTokenFingerprint.equals(migrationStatus.accessTokenFingerprint) && Checks.same(this.accountBinding, migrationStatus.accountBinding);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MigrationRecord) && this.migrationId.equals(((MigrationRecord) obj).migrationId) && this.accessTokenFingerprint.equals(((MigrationRecord) obj).accessTokenFingerprint) && Checks.same(this.accountBinding, ((MigrationRecord) obj).accountBinding);
        }
        return true;
    }

    public final int hashCode() {
        // Combines the three hashes through StringConcat.hashStep, starting from the id hash times
        // 31 and adding the binding hash last.
        return this.accountBinding.hashCode() + StringConcat.hashStep(this.migrationId.hashCode() * 31, 31, this.accessTokenFingerprint);
    }

    public final String toString() {
        return StringConcat.finish(StringConcat.start("MigrationRecord(migrationId=", this.migrationId, ", accessTokenFingerprint=", this.accessTokenFingerprint, ", accountBinding="), this.accountBinding, ")");
    }
}
