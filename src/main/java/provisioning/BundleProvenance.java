/*
 * Immutable value recording which account binding, generation and envelope digest a stored bundle
 * came from, compared field by field.
 */
package provisioning;

import format.StringFormat;
import lang.Checks;

public final class BundleProvenance {
    public final String accountBinding;

    public final long generation;

    public final String envelopeDigest;

    public BundleProvenance(String accountBinding, long generation, String envelopeDigest) {
        // getClass throws NullPointerException for a null digest, so a record never holds a null
        // digest.
        envelopeDigest.getClass();
        this.accountBinding = accountBinding;
        this.generation = generation;
        this.envelopeDigest = envelopeDigest;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only when binding, generation and digest all match; the binding is compared
            // with equals, the digest with Checks.same.
            return (obj instanceof BundleProvenance) && this.accountBinding.equals(((BundleProvenance) obj).accountBinding) && this.generation == ((BundleProvenance) obj).generation && Checks.same(this.envelopeDigest, ((BundleProvenance) obj).envelopeDigest);
        }
        return true;
    }

    public final int hashCode() {
        return this.envelopeDigest.hashCode() + StringFormat.hashStep(this.accountBinding.hashCode() * 31, 31, this.generation);
    }

    public final String toString() {
        return "BundleProvenance(accountBinding=" + this.accountBinding + ", generation=" + this.generation + ", envelopeDigest=" + this.envelopeDigest + ")";
    }
}
