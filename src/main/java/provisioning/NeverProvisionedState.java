package provisioning;

/**
 * Catalog state for an account that was never provisioned.
 */
public final class NeverProvisionedState extends ProvisionedRouteCatalogState {

    @Override
    public final String toString() {
        // Fixed text, so no part of the account snapshot, not even its epoch, reaches logs.
        return "ProvisionedRouteCatalogState.NeverProvisioned(<redacted>)";
    }

    public NeverProvisionedState(ProvisioningAccountSnapshot account) {
        super(account);
    }
}
