// Stand-in for kotlin.ExceptionsKt (the name com.example.commercial_vpn.vpn.ErrorUtils VpnSuspendBlock uses: addSuppressed); Throwables is the same class.
package com.example.commercial_vpn.vpn;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void addSuppressed(Throwable error, Throwable other) {
        Throwables.addSuppressed(error, other);
    }
}
