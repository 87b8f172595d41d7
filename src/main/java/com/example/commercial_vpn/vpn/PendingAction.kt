package com.example.commercial_vpn.vpn

/** An action held for later; VpnSuspendTask kind 9 runs it and reports whether it returned without throwing. */
interface PendingAction {
    val action: () -> Any?
}
