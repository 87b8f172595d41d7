/*
 * Immutable result of a bundle load: the raw envelope text, its parsed payload and the validity
 * phase evaluated for it.
 */
package provisioning;

import com.example.commercial_vpn.provisioning.ProvisioningBundlePayload;

public final class VerifiedProvisioningBundle {
    public final String rawEnvelope;

    public final ProvisioningBundlePayload payload;

    public final AccountPhase validity;

    public VerifiedProvisioningBundle(String rawEnvelope, ProvisioningBundlePayload payload, AccountPhase validity) {
        this.rawEnvelope = rawEnvelope;
        this.payload = payload;
        this.validity = validity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifiedProvisioningBundle)) {
            return false;
        }
        VerifiedProvisioningBundle other = (VerifiedProvisioningBundle) obj;
        // Envelope and payload are compared with equals and validity by identity, so all three
        // must match.
        return this.rawEnvelope.equals(other.rawEnvelope) && this.payload.equals(other.payload) && this.validity == other.validity;
    }

    @Override
    public int hashCode() {
        // Example of the fold: hash = (rawEnvelope.hashCode() times 31 plus payload.hashCode())
        // times 31 plus validity.hashCode().
        return this.validity.hashCode() + ((this.payload.hashCode() + (this.rawEnvelope.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "VerifiedProvisioningBundle(rawEnvelope=" + this.rawEnvelope + ", payload=" + this.payload + ", validity=" + this.validity + ")";
    }
}
