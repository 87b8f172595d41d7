/*
 * Resumable state for ProvisioningOwner.loadProvisionedCatalog, holding the catalog snapshot and
 * route list that the method stores between its steps.
 */
package app.auth;

import java.util.List;

import continuations.ContinuationImpl;
import provisioning.ProvisionedRouteCatalogState;

public final class RouteListContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ProvisioningOwner owner;
    public ProvisionedRouteCatalogState snapshot;
    public List routes;

    public RouteListContinuation(ProvisioningOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state marks a resumption before this same object goes back to
        // loadProvisionedCatalog.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadProvisionedCatalog(this);
    }
}
