package app.vpn.monitor;

/**
 * The connected state: HomeStateBuilder maps a connected phase to it, and only in it shows the
 * session time, the node address and the runtime protocol.
 */
public final class FailureReason implements ConnectionState {
    public static final FailureReason INSTANCE = new FailureReason();

    private FailureReason() {
    }

    @Override
    public final String toString() {
        return "FailureReason";
    }
}
