// Stand-in for kotlin.ExceptionsKt (the name com.example.commercial_vpn.vpn.ThrowableUtils app.auth.DispatchTask uses: addSuppressed); Throwables is the same class.
package com.example.commercial_vpn.vpn;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void addSuppressed(Throwable error, Throwable other) {
        Throwables.addSuppressed(error, other);
    }
}
