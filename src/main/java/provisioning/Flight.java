package provisioning;

import kotlin.jvm.internal.Intrinsics;
import util.StringFormat;

/**
 * An in-flight request for an account snapshot, with its start time and pending result.
 */
public final class Flight {
    public final ProvisioningAccountSnapshot account;
    /**
     * A start time in milliseconds. Compare it only with readings from the same clock it was taken
     * from.
     */
    public final long startedAtMs;
    public final j8.l_2 result;

    public Flight(ProvisioningAccountSnapshot account, long startedAtMs) {
        this.account = account;
        this.startedAtMs = startedAtMs;
        // Every flight gets its own new result at construction, so no two flights start out
        // sharing one.
        this.result = j8.w_2.a();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Flight)) return false;
        Flight that = (Flight) o;
        return startedAtMs == that.startedAtMs && Intrinsics.areEqual(account, that.account) && Intrinsics.areEqual(result, that.result);
    }

    @Override
    public final int hashCode() {
        // Combines account, start time and result, the same fields equals compares.
        int result = StringFormat.hashLong(account.hashCode() * 31, 31, startedAtMs);
        return this.result.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Flight(account=" + account + ", startedAtMs=" + startedAtMs + ", result=" + result + ")";
    }

    /** The account the flight runs for, by the name VectorDecayAnimation's update-check role reads. */
    public final ProvisioningAccountSnapshot getKey() {
        return this.account;
    }

    /** The outcome joined callers await, by the name VectorDecayAnimation's update-check role reads. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.CompletableDeferred<kotlin.Result<Object>> getDeferred() {
        return (kotlinx.coroutines.CompletableDeferred) this.result;
    }
}
