/*
 * Value holder for one ProvisioningManager, one animation.VectorDecayAnimation and one
 * ProvisioningLoader, with equality, hashing and text formatting over all three. The constructor
 * stores the references as given.
 */
package provisioning;

public final class Components {

    public final ProvisioningManager refreshCoordinator;

    public final animation.VectorDecayAnimation onlineRevalidator;

    public final ProvisioningLoader profileProvider;

    public Components(ProvisioningManager refreshCoordinator,
                      animation.VectorDecayAnimation onlineRevalidator,
                      ProvisioningLoader profileProvider) {
        this.refreshCoordinator = refreshCoordinator;
        this.onlineRevalidator = onlineRevalidator;
        this.profileProvider = profileProvider;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Components)) return false;
        Components that = (Components) o;
        // Instances are equal only when all three fields are equal by their own equals; each field
        // is dereferenced, so a null field throws NullPointerException here and in hashCode.
        return refreshCoordinator.equals(that.refreshCoordinator)
            && onlineRevalidator.equals(that.onlineRevalidator)
            && profileProvider.equals(that.profileProvider);
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with a multiplier of 31: hashes 1, 2 and 3 give 31 * (31 * 1 + 2)
        // + 3 = 1026.
        int result = refreshCoordinator.hashCode();
        result = 31 * result + onlineRevalidator.hashCode();
        result = 31 * result + profileProvider.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints each field through its own toString, in declaration order.
        return "Components("
            + "refreshCoordinator=" + refreshCoordinator + ", "
            + "onlineRevalidator=" + onlineRevalidator + ", "
            + "profileProvider=" + profileProvider
            + ")";
    }
}
