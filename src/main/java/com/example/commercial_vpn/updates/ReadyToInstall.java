/*
 * Pairs an UpdateInfo with an apkPath string as one UpdateState, and builds equality, hashing and
 * text from both final fields.
 */
package com.example.commercial_vpn.updates;

public final class ReadyToInstall implements UpdateState {

    public final String apkPath;
    public final UpdateInfo update;

    public ReadyToInstall(UpdateInfo appUpdate, String apkPath) {
        // Throws NullPointerException when appUpdate is null; apkPath gets no such check, yet
        // equals and hashCode call methods on it.
        appUpdate.getClass();
        this.update = appUpdate;
        this.apkPath = apkPath;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReadyToInstall) {
                ReadyToInstall readyToInstall = (ReadyToInstall) obj;
                if (z7.j_2.a(this.update, readyToInstall.update) && this.apkPath.equals(readyToInstall.apkPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For an update hashing to 2 and apkPath "a" (hash 97), this gives 2 * 31 + 97 = 159; int
        // overflow wraps.
        return this.apkPath.hashCode() + (this.update.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        return "ReadyToInstall(update=" + this.update + ", apkPath=" + this.apkPath + ")";
    }
}
