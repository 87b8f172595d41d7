/*
 * Marker interface with no members; it only tags the types that implement it.
 */
package com.example.commercial_vpn.vpn;

public interface ProbeMarker {
}
