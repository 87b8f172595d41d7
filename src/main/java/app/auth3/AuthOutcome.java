/*
 * Four outcomes an authentication attempt can report, from success to generic error.
 */
package app.auth3;

public enum AuthOutcome {
    SUCCESS,
    RATE_LIMITED,
    NETWORK_ERROR,
    ERROR;

    AuthOutcome() {
    }
}
