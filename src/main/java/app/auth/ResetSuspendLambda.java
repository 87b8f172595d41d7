/*
 * Suspend block that records a new catalog state on a ProvisioningOwner with no fallback routes.
 * invoke runs a fresh copy at once and returns Unit.
 */
package app.auth;

import app.account.CoroutineUtils;
import app.async.MutableStateFlow;
import collections.EmptyList;
import continuations.SuspendLambda;
import coroutines.Continuation;
import functions.BooleanSource;
import provisioning.ProvisionedRouteCatalogState;
import runtime.Unit;

// Stores the catalog state, drops the fallback routes and optionally clears the cached server list
public final class ResetSuspendLambda extends SuspendLambda implements BooleanSource {
    /**
     * When true, each run increments bundleResets and sets refreshing to false.
     */
    public final boolean markActive;
    public final ProvisioningOwner owner;
    public final ProvisionedRouteCatalogState target;
    /**
     * When true, an unset cached server list becomes the empty list.
     */
    public final boolean notify;

    public ResetSuspendLambda(boolean markActive, ProvisioningOwner owner, ProvisionedRouteCatalogState target,
            boolean notify, Continuation completion) {
        super(1, completion);
        this.markActive = markActive;
        this.owner = owner;
        this.target = target;
        this.notify = notify;
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        ProvisionedRouteCatalogState target = this.target;
        boolean notify = this.notify;
        ResetSuspendLambda lambda = new ResetSuspendLambda(this.markActive, this.owner, target, notify, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure sees the incoming result before the owner is touched.
        CoroutineUtils.throwOnFailure(result);
        if (this.markActive) {
            this.owner.bundleResets.incrementAndGet();
            this.owner.refreshing.set(false);
        }

        this.owner.provisionedBundle = this.target;
        // Fallback routes are set to null on every run, whereas PublishRoutesLambda stores them.
        this.owner.fallbackRoutes = null;
        if (this.notify) {
            MutableStateFlow servers = this.owner.cachedServers;
            EmptyList empty = EmptyList.INSTANCE;
            // compareAndSet replaces only a null value, so a list already cached is left as it is.
            servers.compareAndSet(null, empty);
        }

        return Unit.INSTANCE;
    }
}
