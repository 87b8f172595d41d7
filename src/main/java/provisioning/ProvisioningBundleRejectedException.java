/*
 * Unchecked rejection that carries a ProvisioningFailureReason.
 */
package provisioning;

import java.util.Locale;

public final class ProvisioningBundleRejectedException extends IllegalStateException {

    public final ProvisioningFailureReason reason;

    public ProvisioningBundleRejectedException(ProvisioningFailureReason reason) {
        // Lowercases with Locale.ROOT, so BAD_SIGNATURE reads "bad_signature" on any device
        // locale. A null reason throws before the field is set.
        super("Provisioning bundle rejected: " + reason.name().toLowerCase(Locale.ROOT));
        this.reason = reason;
    }
}
