/*
 * Three retry verdicts; as with any enum, values compare by identity.
 */
package app.auth4;

public enum RetryDecision {
    RETRY,
    TERMINAL,
    NOT_OURS,
    ;
}
