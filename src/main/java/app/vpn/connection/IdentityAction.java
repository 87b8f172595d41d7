package app.vpn.connection;

/**
 * An event a connect attempt reports to the controller: ConfigUnavailable, ConfigTransportFailure
 * and DataplaneFailed.
 */
public interface IdentityAction {
}
