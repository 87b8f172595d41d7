/*
 * Three fixed provisioning choices, with no data or behavior attached.
 */
package com.example.commercial_vpn.vpn;

public enum ProvisioningMode {
    STUB,
    BACKEND,
    OFFLINE_PROVISIONING;
}
