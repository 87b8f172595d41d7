/*
 * Contract for a tunnel runtime that starts from an XrayRuntimeConfig and a nullable descriptor
 * and reports whether it is running and its status.
 */
package com.example.commercial_vpn.vpn;

public interface TunnelRuntime {

    Object startTunnel(XrayRuntimeConfig runtimeConfig, Integer vpnFd);

    boolean isRunning();

    Object getStatus();
}
