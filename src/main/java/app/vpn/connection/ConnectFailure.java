package app.vpn.connection;

/**
 * The failed end of a connect or disconnect step, such as ConnectionError.
 */
public interface ConnectFailure {
}
