/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.example.commercial_vpn.vpn;

public final class VpnPlaceholder {
}
