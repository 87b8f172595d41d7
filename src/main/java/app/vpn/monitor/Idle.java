package app.vpn.monitor;

/**
 * No connection and no attempt in flight.
 */
public final class Idle implements ConnectionState {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
