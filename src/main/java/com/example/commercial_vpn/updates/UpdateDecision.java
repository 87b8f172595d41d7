/*
 * Marker interface with no members; Rejected implements it with a reason.
 */
package com.example.commercial_vpn.updates;

public interface UpdateDecision {
}
