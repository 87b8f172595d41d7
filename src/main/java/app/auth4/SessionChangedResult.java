package app.auth4;

public final class SessionChangedResult implements FlowResult {

    /**
     * Shared instance that refresh results are compared against to take the rotated-credential
     * retry path.
     */
    public static final SessionChangedResult INSTANCE = new SessionChangedResult();
}
