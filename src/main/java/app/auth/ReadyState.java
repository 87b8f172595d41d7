/*
 * Immutable provisioning state that holds a ProvisionedRouteCatalogReady catalog state, the routes
 * that go with it and an epoch. Two Ready states are equal only when all three fields match, and
 * the text form lists all three.
 */
package app.auth;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import provisioning.ProvisionedRouteCatalogReady;

public final class ReadyState implements ProvisioningState {
    public final ProvisionedRouteCatalogReady catalogState;
    public final long epoch;
    public final List routes;

    public ReadyState(ProvisionedRouteCatalogReady catalogState, List routes, long epoch) {
        // Only catalogState is null-checked. The routes list and the epoch are stored as given.
        catalogState.getClass();
        this.catalogState = catalogState;
        this.routes = routes;
        this.epoch = epoch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReadyState)) return false;
        ReadyState readyState = (ReadyState)obj;
        if (!Intrinsics.areEqual(this.catalogState, readyState.catalogState)) {
            return false;
        }
        // Routes are compared with List.equals, so the same routes in a different order make two
        // states unequal.
        if (!this.routes.equals(readyState.routes)) {
            return false;
        }
        if (this.epoch != readyState.epoch) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = this.catalogState.hashCode();
        // Folds the fields in the order catalogState, routes, epoch. For hashes 1 and 2 and epoch
        // 3 this gives (1 * 31 + 2) * 31 + 3 = 1026.
        return Long.hashCode(this.epoch) + (n * 31 + this.routes.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Ready(catalogState=");
        sb.append(this.catalogState);
        sb.append(", routes=");
        sb.append(this.routes);
        sb.append(", epoch=");
        sb.append(this.epoch);
        sb.append(")");
        return sb.toString();
    }
}
