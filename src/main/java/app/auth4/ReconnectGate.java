package app.auth4;

/**
 * The result of the session logout call (SessionLogoutAction): Rejected for 401 and 403, HttpError
 * for any other code but 204.
 */
public interface ReconnectGate {
}
