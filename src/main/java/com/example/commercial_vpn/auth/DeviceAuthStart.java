/*
 * Immutable value with a required installation id and an optional email hint that may be null.
 */
package com.example.commercial_vpn.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthStart {
    public static final int $stable = 0;
    private final String email_hint;
    private final String installation_id;

    public final String getEmail_hint() {
        return this.email_hint;
    }

    public final String getInstallation_id() {
        return this.installation_id;
    }

    public DeviceAuthStart(String installation_id, String email_hint) {
        Intrinsics.checkNotNullParameter(installation_id, "installation_id");
        this.installation_id = installation_id;
        this.email_hint = email_hint;
    }

    // Applies the Kotlin default arguments for the parameters flagged in mask.
    public DeviceAuthStart(String installation_id, String email_hint, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 marks email_hint as defaulted, so mask 2 turns any passed hint into null and mask
        // 0 keeps it. installation_id has no default and still goes through the null check.
        this(installation_id, (mask & 2) != 0 ? null : email_hint);
    }
}
