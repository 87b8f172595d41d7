/*
 * Immutable value holding an account's status, transaction id and account binding, compared and
 * hashed on all three fields.
 */
package provisioning;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.worker.StringConcat;

/**
 * The account state record: status, transaction id and account binding.
 */
public final class AccountStateRecord {
    public final String status;
    public final String transactionId;
    public final String accountBinding;

    /**
     * Status and accountBinding fail fast with a NullPointerException naming the field;
     * transactionId is stored without a check.
     */
    public AccountStateRecord(String status, String transactionId, String accountBinding) {
        this.status = Objects.requireNonNull(status, "status");
        this.transactionId = transactionId;
        this.accountBinding = Objects.requireNonNull(accountBinding, "accountBinding");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountStateRecord)) return false;
        AccountStateRecord that = (AccountStateRecord) o;
        // Status and accountBinding compare through Intrinsics.areEqual and transactionId through
        // its own equals; all three must match.
        return Intrinsics.areEqual(status, that.status) && transactionId.equals(that.transactionId) && Intrinsics.areEqual(accountBinding, that.accountBinding);
    }

    @Override
    public final int hashCode() {
        // Starts from status's hash times 31, folds in transactionId through
        // StringConcat.hashStep, then adds accountBinding's hash, so the same fields as equals
        // feed the result.
        int result = StringConcat.hashStep(status.hashCode() * 31, 31, transactionId);
        return accountBinding.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringConcat.finishBuilder(StringConcat.openBuilder("AccountStateRecord(status=", status, ", transactionId=", transactionId, ", accountBinding="), accountBinding, ")");
    }
}
