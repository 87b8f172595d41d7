package app.auth4;

/** The session logout call (SessionLogoutAction) timed out: an InterruptedIOException. */
public final class Timeout implements ReconnectGate {
    public static final Timeout INSTANCE = new Timeout();

    private Timeout() {
    }

    @Override
    public final String toString() {
        return "Timeout";
    }
}
