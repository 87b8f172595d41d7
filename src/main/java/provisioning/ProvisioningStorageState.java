/*
 * Pairs the provisioning store with the controller built on it; value equality rests on the equals
 * of those two objects.
 */
package provisioning;

/**
 * The store and the account gate built on it.
 */
public final class ProvisioningStorageState {
    public final ProvisioningStore store;
    public final ProvisioningController accountGate;
    /** The store under the name app.auth.DispatchTask kind 2 gives it. */
    public final ProvisioningStore preferencesStore;

    public ProvisioningStorageState(ProvisioningStore store, ProvisioningController accountGate) {
        this.store = store;
        this.accountGate = accountGate;
        // preferencesStore is the same object as store, so equals and hashCode need not include
        // it.
        this.preferencesStore = store;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProvisioningStorageState)) return false;
        ProvisioningStorageState that = (ProvisioningStorageState) o;
        return store.equals(that.store) && accountGate.equals(that.accountGate);
    }

    @Override
    public final int hashCode() {
        int result = store.hashCode();
        // Combines with multiplier 31: the store's hash times 31 plus the gate's hash.
        result = 31 * result + accountGate.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ProvisioningStorageState(store=" + store + ", accountGate=" + accountGate + ")";
    }
}
