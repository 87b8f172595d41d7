/*
 * Closed set of three outcomes with no values or behaviour attached.
 */
package com.example.commercial_vpn.vpn;

public enum SessionOutcome {
    ACCEPTED,
    DUPLICATE,
    REJECTED
}
