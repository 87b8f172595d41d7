package app.vpn.monitor;

/**
 * The connection as the home screen shows it: Idle, Connecting (with its stage), FailureReason
 * (the tunnel is up and verified) or UpdateInfo (an error with its message).
 */
public interface ConnectionState {
}
