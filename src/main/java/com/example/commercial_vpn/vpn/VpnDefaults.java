/*
 * Holds one shared static value, built once at class load by m8.q0_2.c(null).
 */
package com.example.commercial_vpn.vpn;

public abstract class VpnDefaults {
    public static final m8.c1_2 defaultFlow;

    static {
        defaultFlow = m8.q0_2.c(null);
    }
}
