/*
 * The five failure kinds a TransientFailure carries in its kind field.
 */
package app.auth4;

public enum RefreshFailureKind {
    NO_REFRESH_TOKEN,
    HTTP_NON_AUTH,
    OVERSIZED_2XX,
    MALFORMED_2XX,
    INCOMPLETE_2XX,
    ;
}
