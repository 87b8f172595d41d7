// Stand-in for androidx.tracing.Trace's helpers (the name RuntimeSupport WorkManager's traced work body in VpnTaskRunnable uses).
package com.example.commercial_vpn.vpn;

public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    /** Trace.isEnabled(). */
    public static boolean isTraceEnabled() {
        return androidx.tracing.Trace.isEnabled();
    }

    /** A trace section label cut to the 127 characters a section name may have. */
    public static String traceLabel(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
