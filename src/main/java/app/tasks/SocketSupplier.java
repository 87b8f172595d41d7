package app.tasks;

import android.util.Log;

import app.auth4.SelectedNetwork;

import java.net.InetAddress;

/**
 * Opens a control-plane socket through the chosen network's socket factory (FlowControlSocketFactory's two-argument
 * overloads; BoundSocketConnector takes the ones with a local address): kind 2 connects by hostname, kind 3 by
 * resolved address.
 */
public final class SocketSupplier implements y7.a_2 {
    public final SelectedNetwork network;
    public final Object host;
    public final int port;
    public final int kind;

    public SocketSupplier(SelectedNetwork network, Object host, int port, int kind) {
        this.network = network;
        this.host = host;
        this.port = port;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        try {
            switch (kind) {
                case 2:
                    Log.d("PulseFlowControlPlane", "CONTROL_PLANE_SOCKET_CONNECT target=control_plane network=" + network.describe());
                    return network.network.getSocketFactory().createSocket((String) host, port);
                default:
                    Log.d("PulseFlowControlPlane", "CONTROL_PLANE_SOCKET_CONNECT target=resolved_control_plane network=" + network.describe());
                    return network.network.getSocketFactory().createSocket((InetAddress) host, port);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
