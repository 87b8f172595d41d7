/*
 * Value key that pairs an account epoch with a refresh-token fingerprint. equals and hashCode use
 * both fields, so two keys match only when both agree, and both methods throw NullPointerException
 * if this key's fingerprint is null.
 */
package app.auth4;

public final class RefreshOperationKey {
    public final long accountEpoch;
    public final String refreshTokenFingerprint;

    public RefreshOperationKey(long accountEpoch, String refreshTokenFingerprint) {
        this.accountEpoch = accountEpoch;
        this.refreshTokenFingerprint = refreshTokenFingerprint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshOperationKey)) {
            return false;
        }
        RefreshOperationKey refreshOperationKey = (RefreshOperationKey) obj;
        return this.accountEpoch == refreshOperationKey.accountEpoch && this.refreshTokenFingerprint.equals(refreshOperationKey.refreshTokenFingerprint);
    }

    public final int hashCode() {
        // For example, epoch 2 with a fingerprint whose hash is h gives h + 62, since
        // Long.hashCode(2) is 2.
        return this.refreshTokenFingerprint.hashCode() + (Long.hashCode(this.accountEpoch) * 31);
    }

    public final String toString() {
        return "RefreshOperationKey(accountEpoch=" + this.accountEpoch + ", refreshTokenFingerprint=" + this.refreshTokenFingerprint + ")";
    }
}
