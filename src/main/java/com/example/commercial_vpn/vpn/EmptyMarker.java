/*
 * Interface with no members, so implementing it adds no methods.
 */
package com.example.commercial_vpn.vpn;

public interface EmptyMarker {}
