/*
 * Immutable pair of an account snapshot and device registration material, compared and hashed on
 * both parts.
 */
package provisioning;

import lang.Checks;

public final class RegistrationIdentity {
    public final ProvisioningAccountSnapshot account;
    public final DeviceRegistrationMaterial material;

    public RegistrationIdentity(ProvisioningAccountSnapshot accountSnapshot, DeviceRegistrationMaterial registrationMaterial) {
        this.account = accountSnapshot;
        this.material = registrationMaterial;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationIdentity)) {
            return false;
        }
        RegistrationIdentity registrationIdentity = (RegistrationIdentity) obj;
        // Both parts go through Checks.same, so an identity equals another only when account and
        // material both match.
        if (!Checks.same(this.account, registrationIdentity.account) || !Checks.same(this.material, registrationIdentity.material)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Only the account's epoch enters the hash, and both parts must be non-null here; the
        // epoch hash is multiplied by 31 and the material hash added.
        return this.material.hashCode() + (Long.hashCode(this.account.epoch) * 31);
    }

    public final String toString() {
        return "RegistrationIdentity(account=" + this.account + ", material=" + this.material + ")";
    }
}
