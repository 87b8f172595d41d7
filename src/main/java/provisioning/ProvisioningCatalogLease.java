/*
 * Wrapper around a route catalog state whose text form never shows the catalog.
 */
package provisioning;

public final class ProvisioningCatalogLease {

    public final ProvisionedRouteCatalogState catalog;

    public ProvisioningCatalogLease(ProvisionedRouteCatalogState catalog) {
        // Rejects a null catalog at construction.
        catalog.getClass();
        this.catalog = catalog;
    }

    @Override
    public String toString() {
        // Prints fixed text and does not read the catalog.
        return "ProvisioningRuntimeCatalogLease(<redacted>)";
    }
}
