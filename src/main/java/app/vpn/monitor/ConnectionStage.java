/*
 * Sub-stages held by Connecting; HomeStateBuilder assigns Initial or TunnelUpVerifying.
 */
package app.vpn.monitor;

public enum ConnectionStage {
    Initial,
    HandshakeInProgress,
    TunnelUpVerifying
}
