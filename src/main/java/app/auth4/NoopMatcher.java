package app.auth4;

public final class NoopMatcher implements FlowResult {

    /**
     * Shared instance that refresh results are compared against to take the rotated-credential
     * retry path.
     */
    public static final NoopMatcher INSTANCE = new NoopMatcher();
}
