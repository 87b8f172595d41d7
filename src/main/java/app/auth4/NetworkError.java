package app.auth4;

/** The session logout call (SessionLogoutAction) failed with an IOException other than a timeout. */
public final class NetworkError implements ReconnectGate {
    public static final NetworkError INSTANCE = new NetworkError();

    private NetworkError() {
    }

    @Override
    public final String toString() {
        return "NetworkError";
    }
}
