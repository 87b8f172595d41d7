/*
 * Marker type with no members; ReadyToInstall implements it.
 */
package com.example.commercial_vpn.updates;

public interface UpdateState {
}
