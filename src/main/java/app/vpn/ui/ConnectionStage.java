/*
 * Stage values stored in FallbackNotice and replaced through its withStage copy.
 */
package app.vpn.ui;

public enum ConnectionStage {
    TRYING_NODE,
    CONNECTED_CONFIRMED
}
