/*
 * UpdateState carrying a failure reason and an UpdateInfo that, unlike Available and Downloading,
 * is not null-checked and may be null.
 */
package com.example.commercial_vpn.updates;

import kotlin.jvm.internal.Intrinsics;

public final class Failed implements UpdateState {
    public final String reason;
    public final UpdateInfo update;

    public Failed(UpdateInfo update, String reason) {
        this.update = update;
        this.reason = reason;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Failed) {
                Failed failed = (Failed) obj;
                // Intrinsics.areEqual compares the updates null-safely, so two failures that both
                // lack an update and have the same reason are equal.
                if (Intrinsics.areEqual(this.update, failed.update) && this.reason.equals(failed.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        UpdateInfo updateInfo = this.update;
        // A null update contributes 0, so in that case the hash is just reason.hashCode().
        int hashCode = (updateInfo == null ? 0 : updateInfo.hashCode()) * 31;
        return this.reason.hashCode() + hashCode;
    }

    public String toString() {
        return "Failed(update=" + this.update + ", reason=" + this.reason + ")";
    }
}
