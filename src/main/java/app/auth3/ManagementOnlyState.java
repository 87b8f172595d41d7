/*
 * UI state shown as ManagementOnly(email=...), carrying just an email; equality and hash follow
 * the email alone.
 */
package app.auth3;

import app.text.StringFormat;

public final class ManagementOnlyState implements UiState {
    public final String email;

    public ManagementOnlyState(String email) {
        // getClass() acts as a null check, so a null email throws NullPointerException here rather
        // than later in hashCode or toString.
        email.getClass();
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManagementOnlyState)) {
            return false;
        }
        ManagementOnlyState managementOnlyState = (ManagementOnlyState) obj;
        if (!z7.Intrinsics.areEqual(this.email, managementOnlyState.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.format("ManagementOnly(email=", this.email, ")");
    }
}
