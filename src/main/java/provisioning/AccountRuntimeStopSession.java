/*
 * Immutable pair of a possible dispatch failure and a RequestBuilder, with equals, hashCode and
 * toString computed from both fields.
 */
package provisioning;

import app.tasks.RequestBuilder;

public final class AccountRuntimeStopSession {
    public final Throwable dispatchFailure;
    public final RequestBuilder awaiter;

    public AccountRuntimeStopSession(Throwable dispatchFailure, RequestBuilder awaiter) {
        this.dispatchFailure = dispatchFailure;
        this.awaiter = awaiter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AccountRuntimeStopSession)) return false;
        AccountRuntimeStopSession other = (AccountRuntimeStopSession) obj;
        // The two objects are equal only when both fields match: dispatchFailure is compared
        // through z7.Intrinsics.areEqual, and awaiter is dereferenced directly, so awaiter must
        // not be null.
        return z7.Intrinsics.areEqual(dispatchFailure, other.dispatchFailure)
            && awaiter.equals(other.awaiter);
    }

    @Override
    public final int hashCode() {
        // A null dispatchFailure adds 0, so an awaiter hash of 5 gives 5; a failure hash of 2
        // gives 5 + 62 = 67.
        return awaiter.hashCode()
            + ((dispatchFailure == null ? 0 : dispatchFailure.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "AccountRuntimeStopSession(dispatchFailure=" + dispatchFailure + ", awaiter=" + awaiter + ")";
    }
}
