/*
 * Immutable holder pairing a provisioning account snapshot with a token and a name; the
 * constructor takes its arguments in a different order from the fields.
 */
package app.auth4;

import provisioning.ProvisioningAccountSnapshot;

public final class AuthSession2 {
    public final String name;
    public final ProvisioningAccountSnapshot serverConfig;
    public final String token;

    public AuthSession2(ProvisioningAccountSnapshot serverConfig, String token, String name) {
        this.serverConfig = serverConfig;
        this.token = token;
        this.name = name;
    }
}
