/*
 * Immutable value pairing a package name with a display label, where equality, hashing and the
 * string form all use both fields.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    public final String packageName;
    public final String label;

    public AppInfo(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppInfo) || !Intrinsics.areEqual(this.packageName, ((AppInfo) obj).packageName) || !this.label.equals(((AppInfo) obj).label)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the package name's hash plus the label's hash, so hashCode needs
        // both fields to be non-null.
        return this.label.hashCode() + (this.packageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppInfo(packageName=" + this.packageName + ", label=" + this.label + ")";
    }
}
