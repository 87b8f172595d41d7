package app.auth4;

/**
 * The result of one /auth/refresh call: SuccessResult with the new tokens, or FailedResult with
 * the refresh outcome it maps to.
 */
public sealed interface AuthResult permits SuccessResult, FailedResult {
}
