/*
 * Checked IOException that AccountNetworkState throws whenever it refuses to issue or accept a
 * lease.
 */
package provisioning;

import java.io.IOException;

public final class AccountNetworkException extends IOException {
    public AccountNetworkException() {
        super("Account network capability is inactive or superseded");
    }
}
