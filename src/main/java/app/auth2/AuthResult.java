/*
 * Declares a two-constant outcome, Error or Success, with no further data.
 */
package app.auth2;

public enum AuthResult {
    Error,
    Success
}
