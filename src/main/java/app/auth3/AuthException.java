package app.auth3;

/**
 * A sign-in or account call the server refused for a reason the user is shown (the message).
 */
public class AuthException extends Exception {
    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
