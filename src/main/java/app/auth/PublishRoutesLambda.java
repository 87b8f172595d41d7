/*
 * Suspend block that records a catalog state and its fallback routes on a ProvisioningOwner, then
 * offers a pending server list to the owner's cached servers. invoke runs a fresh copy of it at
 * once.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;

import app.account.CoroutineUtils;
import app.async.MutableStateFlow;
import continuations.SuspendLambda;
import coroutines.Continuation;
import functions.BooleanSource;
import provisioning.ProvisionedRouteCatalogState;
import runtime.Unit;

// Stores the catalog state with its routes and publishes the pending server list
public final class PublishRoutesLambda extends SuspendLambda implements BooleanSource {
    /**
     * When true, each run also increments the owner's bundleResets counter.
     */
    public final boolean countActive;
    public final ProvisioningOwner owner;
    public final ProvisionedRouteCatalogState target;
    public final List routes;
    public final ArrayList pending;

    public PublishRoutesLambda(boolean countActive, ProvisioningOwner owner, ProvisionedRouteCatalogState target,
            List routes, ArrayList pending, Continuation completion) {
        super(1, completion);
        this.countActive = countActive;
        this.owner = owner;
        this.target = target;
        this.routes = routes;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        List routes = this.routes;
        ArrayList pending = this.pending;
        PublishRoutesLambda lambda = new PublishRoutesLambda(this.countActive, this.owner, this.target, routes, pending,
                continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through throwOnFailure before any owner field changes.
        CoroutineUtils.throwOnFailure(result);
        if (this.countActive) {
            this.owner.bundleResets.incrementAndGet();
        }

        // The bundle and routes are stored before the server list is offered.
        this.owner.provisionedBundle = this.target;
        this.owner.fallbackRoutes = this.routes;
        MutableStateFlow servers = this.owner.cachedServers;
        ArrayList pending = this.pending;
        // compareAndSet only swaps a null value for pending. If cachedServers already holds a
        // list, even an empty one, that list stays and pending is dropped.
        servers.compareAndSet(null, pending);
        return Unit.INSTANCE;
    }
}
