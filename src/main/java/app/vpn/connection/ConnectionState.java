/*
 * Order is significant because ordinals index lookup tables such as ConnectionStateMaps.
 */
package app.vpn.connection;

/**
 * Aggregate seven-state projection.
 */
public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    TUNNEL_UP_BUT_UNVERIFIED,
    CONNECTED,
    RECONNECTING,
    FAILED_DATAPLANE,
    ERROR,
}
