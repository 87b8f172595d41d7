/*
 * Immutable value pairing a current signer set with a history set and a flag for multiple signers,
 * with equality over all three. The fields are public and nothing is null-checked.
 */
package com.example.commercial_vpn.updates;

import java.util.Set;

public final class ApkSignerIdentity {
    public final Set current;
    public final Set history;
    public final boolean hasMultipleSigners;

    public ApkSignerIdentity(Set current, Set history, boolean hasMultipleSigners) {
        this.current = current;
        this.history = history;
        this.hasMultipleSigners = hasMultipleSigners;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApkSignerIdentity)) {
            return false;
        }
        ApkSignerIdentity apkSignerIdentity = (ApkSignerIdentity) obj;
        // Sets compare by their members regardless of iteration order, so two identities built
        // from differently ordered sets with the same members are equal.
        if (this.current.equals(apkSignerIdentity.current) && this.history.equals(apkSignerIdentity.history) && this.hasMultipleSigners == apkSignerIdentity.hasMultipleSigners) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Computes (current.hashCode() * 31 + history.hashCode()) * 31 + Boolean.hashCode(flag),
        // covering the same three fields that equals compares.
        return Boolean.hashCode(this.hasMultipleSigners) + ((this.history.hashCode() + (this.current.hashCode() * 31)) * 31);
    }

    public String toString() {
        Set currentSigners = this.current;
        Set signerHistory = this.history;
        boolean multipleSigners = this.hasMultipleSigners;
        StringBuilder sb = new StringBuilder();
        sb.append("ApkSignerIdentity(current=");
        sb.append(currentSigners);
        sb.append(", history=");
        sb.append(signerHistory);
        sb.append(", hasMultipleSigners=");
        sb.append(multipleSigners);
        sb.append(")");
        return sb.toString();
    }
}
