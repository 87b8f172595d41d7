package com.example.commercial_vpn.vpn;

/**
 * The connection profile a connect attempt hands to the runtime (the node, its protocol and its
 * runtime config). The home state carries it as connectionProfile; its fields come in with the
 * code that reads them.
 */
public final class VpnProfile {
}
