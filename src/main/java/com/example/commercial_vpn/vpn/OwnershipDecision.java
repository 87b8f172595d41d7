/*
 * Three fixed outcomes: one to proceed and two distinct rejections.
 */
package com.example.commercial_vpn.vpn;

public enum OwnershipDecision {
    PROCEED,
    REJECT_OWNERLESS,
    REJECT_PRESERVE_CURRENT_OWNER;
}
