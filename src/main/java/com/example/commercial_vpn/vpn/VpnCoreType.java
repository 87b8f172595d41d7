package com.example.commercial_vpn.vpn;

/**
 * Two fixed choices, AMNEZIA_WG and XRAY, with no data or behavior of their own.
 */
public enum VpnCoreType {
    AMNEZIA_WG,
    XRAY;
}
