/*
 * Three-way link status that keeps an unknown link apart from an inactive one.
 */
package com.example.commercial_vpn.vpn;

public enum LinkState {
    ACTIVE,
    INACTIVE,
    UNKNOWN
}
