/*
 * Connection failure causes, each with a fixed lowercase code string held in the code field,
 * alongside the constant's own name.
 */
package app.vpn.connection;

public enum FailureReason {
    HANDSHAKE_TIMEOUT("handshake_timeout"),
    NODE_CONFIG_DEFECT("node_config_defect"),
    RUNTIME_START_FAILED("runtime_start_failed"),
    /**
     * Its code, profile_error, differs from the constant name, so anything that matches on code
     * must use profile_error.
     */
    CONFIG_FETCH_FAILED("profile_error"),
    VPN_PERMISSION_DENIED("vpn_permission_denied"),
    NO_SERVER_SELECTED("no_server_selected"),
    SERVER_UNAVAILABLE("server_unavailable"),
    SERVER_DATA_STALE("server_data_stale"),
    DISCONNECT_FAILED("disconnect_failed"),
    RECONNECT_EXHAUSTED("reconnect_exhausted");
    public final String code;

    FailureReason(String code) {
        this.code = code;
    }
}
