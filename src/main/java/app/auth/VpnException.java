package app.auth;

/**
 * Extends Exception, so it is checked: callers must catch or declare it.
 */
public final class VpnException extends Exception {
    // Message-only constructor
    public VpnException(String message) {
        super(message);
    }

    // Message + cause constructor
    public VpnException(String message, Throwable cause) {
        super(message, cause);
    }

    // Cause-only constructor
    public VpnException(Throwable cause) {
        super(cause);
    }
}
