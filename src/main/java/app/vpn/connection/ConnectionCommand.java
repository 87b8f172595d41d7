package app.vpn.connection;

/**
 * The user's disconnect, sent to {@link VpnConnectionViewModel#send}.
 */
public final class ConnectionCommand {
    public static final ConnectionCommand INSTANCE = new ConnectionCommand();

    private ConnectionCommand() {
    }

    @Override
    public final String toString() {
        return "Disconnect";
    }
}
