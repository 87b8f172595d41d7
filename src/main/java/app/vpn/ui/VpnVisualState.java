/*
 * Four visual states, OFF, CONNECTING, ON and ERROR; their ordinals follow this declaration order.
 */
package app.vpn.ui;

public enum VpnVisualState {
    OFF,
    CONNECTING,
    ON,
    ERROR
}
