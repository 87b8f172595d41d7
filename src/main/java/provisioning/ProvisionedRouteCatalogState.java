package provisioning;

/**
 * Route catalog state tied to an account snapshot.
 */
public abstract class ProvisionedRouteCatalogState {
    /**
     * Every catalog state carries the snapshot it was built for.
     */
    public final ProvisioningAccountSnapshot account;

    public ProvisionedRouteCatalogState(ProvisioningAccountSnapshot account) {
        this.account = account;
    }
}
