/*
 * Creates one socket through a selected network's socket factory and logs the target before
 * connecting. Each instance is fixed by its constructor to one of two modes: mode 0 connects to a
 * host name and binds to localAddress and localPort, and mode 1 connects to an address that is
 * already resolved. a() reads the mode and fields and returns the new Socket, and lets any connect
 * failure escape unchecked.
 */
package app.auth4;

import android.util.Log;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.Socket;

public final class BoundSocketConnector implements y7.a_2 {
    public final int mode;
    public final SelectedNetwork network;
    /**
     * Declared Serializable so it can hold a String in mode 0 and an InetAddress in mode 1; a()
     * casts it according to mode.
     */
    public final Serializable host;
    public final int port;
    public final InetAddress localAddress;
    public final int localPort;

    public BoundSocketConnector(SelectedNetwork network, String host, int port, InetAddress localAddress, int localPort) {
        this.mode = 0;
        this.network = network;
        this.host = host;
        this.port = port;
        this.localAddress = localAddress;
        this.localPort = localPort;
    }

    @Override // y7.a_2
    public final Object a() {
        try {
            switch (this.mode) {
                case 0:
                    String controlPlaneHost = (String) this.host;
                    SelectedNetwork activeNetwork = this.network;
                    Log.d("PulseFlowControlPlane", "CONTROL_PLANE_SOCKET_CONNECT target=control_plane network=" + activeNetwork.describe());
                    Socket socket = activeNetwork.network.getSocketFactory().createSocket(controlPlaneHost, port, localAddress, localPort);
                    return socket;
                default:
                    InetAddress address = (InetAddress) host;
                    SelectedNetwork socketFactory = network;
                    Log.d("PulseFlowControlPlane", "CONTROL_PLANE_SOCKET_CONNECT target=resolved_control_plane network=" + socketFactory.describe());
                    Socket createSocket = socketFactory.network.getSocketFactory().createSocket(localAddress, port, address, localPort);
                    return createSocket;
            }
        } catch (Throwable t) {
            // An IOException from the connect reaches the caller of a() as is, even though a()
            // declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    /**
     * In this mode the localAddress argument is the remote address and host is the local bind
     * address, because a() passes them to createSocket(InetAddress, int, InetAddress, int) in that
     * order.
     */
    public BoundSocketConnector(SelectedNetwork network, InetAddress localAddress, int port, InetAddress host, int localPort) {
        this.mode = 1;
        this.network = network;
        this.localAddress = localAddress;
        this.port = port;
        this.host = host;
        this.localPort = localPort;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
