/*
 * The FlowResult for a failure that may be retried. It holds a RefreshFailureKind, a nullable
 * Integer code and nullable RefreshResponseMetadata. equals and hashCode cover all three fields,
 * and a null field hashes as 0.
 */
package app.auth4;

public final class TransientFailure implements FlowResult {
    public final RefreshFailureKind kind;
    public final Integer code;
    public final RefreshResponseMetadata response;

    public TransientFailure(RefreshFailureKind kind, Integer code, RefreshResponseMetadata response) {
        this.kind = kind;
        this.code = code;
        this.response = response;
    }

    @Override
    public final String toString() {
        return "Transient(kind=" + this.kind + ", code=" + this.code + ", response=" + this.response + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.kind.hashCode() * 31;
        Integer code = this.code;
        int codeHash;
        if (code == null) {
            codeHash = 0;
        } else {
            codeHash = code.hashCode();
        }

        // Example: with code and response both null, the hash is (kindHash * 31 + 0) * 31 + 0.
        int withCode = (result + codeHash) * 31;
        RefreshResponseMetadata response = this.response;
        int responseHash = 0;
        if (response != null) {
            responseHash = response.hashCode();
        }

        return withCode + responseHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransientFailure)) {
            return false;
        } else {
            TransientFailure that = (TransientFailure) other;
            if (this.kind != that.kind) {
                return false;
            } else if (!z7.j_2.a(this.code, that.code)) {
                return false;
            } else {
                return z7.j_2.a(this.response, that.response);
            }
        }
    }

    // Leaves the code empty; bit 4 of the mask also leaves the response empty.
    public TransientFailure(RefreshFailureKind kind, RefreshResponseMetadata response, int mask) {
        // The mask is tested only against the value 4. Mask 5 (binary 101) drops the response,
        // while mask 3 (binary 011) keeps it.
        this(kind, null, (mask & 4) != 0 ? null : response);
    }
}
