/*
 * Ready catalog state: the base holds the account snapshot, and this subclass adds the route list
 * and bindings.
 */
package provisioning;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import routes.RouteBindings;

/**
 * Catalog state holding the account's routes.
 */
public final class ProvisionedRouteCatalogReady extends ProvisionedRouteCatalogState {
    public final ArrayList routes;

    public final RouteBindings bindings;

    /**
     * Keeps the caller's own list rather than a copy, so later changes to that list show here.
     */
    public ProvisionedRouteCatalogReady(ProvisioningAccountSnapshot account, ArrayList routes, RouteBindings bindings) {
        super(account);
        Intrinsics.checkNotNullParameter(account, "account");
        this.routes = routes;
        this.bindings = bindings;
    }

    @Override
    public final String toString() {
        // Prints a fixed tag with no routes or bindings.
        return "ProvisionedRouteCatalogState.Ready(<redacted>)";
    }
}
