/*
 * Callback that receives a TunnelActivator once it is ready.
 */
package app.vpn.tunnel;

public interface ActivationCallback {
    void onReady(TunnelActivator tunnelActivator);
}
