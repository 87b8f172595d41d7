/*
 * The two tunnel actions: start and stop.
 */
package com.example.commercial_vpn.vpn;

public enum TunnelAction {
    START,
    STOP
}
