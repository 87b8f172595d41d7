package app.auth4;

/**
 * The outcome of a session refresh: Success, TransientFailure, AuthRejected, or
 * SessionChangedResult (the session changed under the refresh).
 */
public sealed interface FlowResult permits Success, SessionChangedResult, TransientFailure, RefreshRejected {
}
