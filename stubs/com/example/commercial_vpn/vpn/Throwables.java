// Stand-in for kotlin.ExceptionsKt (the name com.example.commercial_vpn.vpn.Throwables the restored code uses: addSuppressed).
package com.example.commercial_vpn.vpn;

public final class Throwables {
    private Throwables() {
    }

    public static void addSuppressed(Throwable error, Throwable other) {
        kotlin.ExceptionsKt.addSuppressed(error, other);
    }
}
