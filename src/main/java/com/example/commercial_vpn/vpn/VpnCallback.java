package com.example.commercial_vpn.vpn;

/**
 * Empty interface that declares no methods, so any class may implement it.
 */
public interface VpnCallback {}
