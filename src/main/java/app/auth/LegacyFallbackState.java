/*
 * Immutable provisioning state that pairs a NeverProvisionedState catalog state with an epoch
 * number. Equality, hashing and the text form all use both fields, so two fallbacks with the same
 * catalog state but different epochs are distinct.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import provisioning.NeverProvisionedState;

public final class LegacyFallbackState implements ProvisioningState {
    public final NeverProvisionedState catalogState;
    public final long epoch;

    public LegacyFallbackState(NeverProvisionedState catalogState, long epoch) {
        // Throws NullPointerException for a null catalogState before any field is assigned, so
        // catalogState is never null.
        catalogState.getClass();
        this.catalogState = catalogState;
        this.epoch = epoch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LegacyFallbackState)) return false;
        LegacyFallbackState legacyFallbackState = (LegacyFallbackState)obj;
        if (!Intrinsics.areEqual(this.catalogState, legacyFallbackState.catalogState)) {
            return false;
        }
        if (this.epoch != legacyFallbackState.epoch) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = this.catalogState.hashCode();
        // Uses the usual 31-multiplier scheme. For a catalogState hash of 2 and epoch 5 this gives
        // 5 + 2 * 31 = 67, so states that differ only in epoch still hash apart.
        return Long.hashCode(this.epoch) + n * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LegacyFallback(catalogState=");
        sb.append(this.catalogState);
        sb.append(", epoch=");
        sb.append(this.epoch);
        sb.append(")");
        return sb.toString();
    }
}
