/*
 * The successful FlowResult, carrying the target string and a ProvisioningAccountSnapshot.
 * toString prints only "Success", and equality is by identity because equals is not overridden.
 */
package app.auth4;

import provisioning.ProvisioningAccountSnapshot;

public final class Success implements FlowResult {
    public final String target;
    public final ProvisioningAccountSnapshot response;

    public Success(String target, ProvisioningAccountSnapshot response) {
        this.target = target;
        this.response = response;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
