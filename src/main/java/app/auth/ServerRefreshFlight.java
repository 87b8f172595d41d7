/*
 * Immutable pair of a possibly null provisioned catalog epoch and the j8.l_2 signal of one
 * refresh. Two flights are equal only when both the epoch and the signal match.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class ServerRefreshFlight {
    public final Long provisionedCatalogEpoch;
    public final j8.l_2 signal;

    public ServerRefreshFlight(Long l, j8.l_2 refreshSignal) {
        this.provisionedCatalogEpoch = l;
        this.signal = refreshSignal;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerRefreshFlight)) {
            return false;
        }
        final ServerRefreshFlight serverRefreshFlight = (ServerRefreshFlight)other;
        // The epoch is compared in a null-safe way, but signal is dereferenced, so equals and
        // hashCode need a non-null signal.
        return Intrinsics.areEqual(this.provisionedCatalogEpoch, serverRefreshFlight.provisionedCatalogEpoch) && this.signal.equals(serverRefreshFlight.signal);
    }

    @Override
    public final int hashCode() {
        final Long provisionedCatalogEpoch = this.provisionedCatalogEpoch;
        // A null epoch adds 0. For epoch 2 and a signal hash of 9 the result is 9 + 2 * 31 = 71.
        return this.signal.hashCode() + ((provisionedCatalogEpoch == null) ? 0 : provisionedCatalogEpoch.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ServerRefreshFlight(provisionedCatalogEpoch=");
        sb.append(this.provisionedCatalogEpoch);
        sb.append(", signal=");
        sb.append(this.signal);
        sb.append(")");
        return sb.toString();
    }
}
