/*
 * Unchecked exception carrying only a message; ChallengeVerifier throws it when an authentication
 * challenge has expired.
 */
package app.auth3;

public final class AuthChallengeException extends IllegalArgumentException {
    public AuthChallengeException(String message) {
        super(message);
    }
}
