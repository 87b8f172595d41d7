/*
 * UpdateState that wraps one non-null UpdateInfo. Equality, hash and text all delegate to that
 * UpdateInfo, so two Available states are equal exactly when their updates are equal.
 */
package com.example.commercial_vpn.updates;

import kotlin.jvm.internal.Intrinsics;

public final class Available implements UpdateState {
    public final UpdateInfo update;

    public Available(UpdateInfo update) {
        Intrinsics.checkNotNullParameter(update, "update");
        this.update = update;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Available)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.update, ((Available) obj).update)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.update.hashCode();
    }

    public String toString() {
        return "Available(update=" + this.update + ")";
    }
}
