/*
 * Immutable holder for one capability string; the constructor throws on null, so getCapability
 * never returns null.
 */
package com.example.commercial_vpn.auth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCapability {
    public static final int $stable = 0;
    private final String capability;

    public AuthCapability(String capability) {
        Intrinsics.checkNotNullParameter(capability, "capability");
        this.capability = capability;
    }

    public final String getCapability() {
        return this.capability;
    }
}
