/*
 * Marker type with no members, implemented by VerifiedEndpoint.
 */
package com.example.commercial_vpn.vpn;

public interface RouteVerification {
}
