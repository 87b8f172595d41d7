/*
 * UpdateState pairing a non-null UpdateInfo with an int progress value; progress is stored without
 * any range check.
 */
package com.example.commercial_vpn.updates;

import kotlin.jvm.internal.Intrinsics;

public final class Downloading implements UpdateState {
    public final int progress;
    public final UpdateInfo update;

    public Downloading(UpdateInfo update, int progress) {
        Intrinsics.checkNotNullParameter(update, "update");
        this.update = update;
        this.progress = progress;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloading)) {
            return false;
        }
        Downloading downloading = (Downloading) obj;
        if (!Intrinsics.areEqual(this.update, downloading.update)) {
            return false;
        }
        // Progress takes part in equality, so a state for the same update with a changed progress
        // is unequal: progress 40 and 41 differ.
        if (this.progress == downloading.progress) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hash is update.hashCode() * 31 + progress, which keeps it consistent with equals.
        return Integer.hashCode(this.progress) + (this.update.hashCode() * 31);
    }

    public String toString() {
        return "Downloading(update=" + this.update + ", progress=" + this.progress + ")";
    }
}
