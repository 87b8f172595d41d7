/*
 * Enumerates five outcome constants: SUCCESS and four error kinds.
 */
package app.auth3;

public enum ActivationOutcome {
    SUCCESS,
    WRONG_PASSWORD,
    RATE_LIMITED,
    NETWORK_ERROR,
    ERROR
}
