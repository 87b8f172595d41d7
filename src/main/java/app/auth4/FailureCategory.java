package app.auth4;

/**
 * HostFallbackInterceptor.classifyFailure's answer, in the order its switches read: RETRY may go to the other host,
 * TERMINAL ends the call without resending it (the request may have reached the server), NOT_OURS is rethrown as
 * it is.
 */
public enum FailureCategory {
    RETRY,
    TERMINAL,
    NOT_OURS
}
