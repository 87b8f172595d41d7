package app.auth;

/**
 * The server could not issue an email code challenge. The sign-in screen shows the code-unavailable
 * text for it.
 */
public final class ChallengeUnavailableException extends Exception {
    public ChallengeUnavailableException(String message) {
        super(message);
    }
}
