/*
 * A SocketFactory that ties control-plane sockets to a network chosen by a NetworkBinder, but only
 * while ControlPlaneRouting.isVpnActive holds. Every createSocket overload follows the same path:
 * log, selectNetwork, then either fall back to SocketFactory.getDefault() with a logged reason or
 * pass a socket-producing object to connectBoundSocket. Which hosts qualify comes from the shared
 * host sets in ControlPlaneRouting, read fresh on each call. Log lines carry only the
 * describeTarget category, never the host name itself.
 */
package app.auth4;

import android.util.Log;

import app.auth.DispatchTask;
import app.tasks.SocketSupplier;
import connectivity.NetworkBinder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Set;

import javax.net.SocketFactory;

public final class FlowControlSocketFactory extends SocketFactory {
    /**
     * Also supplies the Context used for the VPN check; configureClient shares the same binder
     * with the DNS and interceptor.
     */
    public final NetworkBinder selector;

    public FlowControlSocketFactory(NetworkBinder selector) {
        this.selector = selector;
    }

    /**
     * Returns null for a host that is not control-plane unless unknownHost is true, and null
     * whenever no VPN counts as active; otherwise it returns whatever the binder selects, which
     * may itself be null.
     */
    public final SelectedNetwork selectNetwork(String host, boolean unknownHost) {
        boolean controlPlaneHost = isControlPlaneHost(host);
        if ((!unknownHost) && (!controlPlaneHost)) {
            return null;
        }
        if (!ControlPlaneRouting.isVpnActive(this.selector.context)) {
            return null;
        }
        SelectedNetwork network = this.selector.selectNetwork(true, true);
        if (network != null) {
            Log.d(
                    "PulseFlowControlPlane",
                    "CONTROL_PLANE_SOCKET_BIND_NETWORK"
                            + " target=" + describeTarget(host)
                            + " network=" + network.describe()
            );
        }
        return network;
    }

    /**
     * Re-runs the checks of selectNetwork in the same order to name why it gave null. "no_network"
     * means every check passed but the binder found nothing. A null host always gives the
     * unknown-host reason, even from the overloads that pass unknownHost=false.
     */
    public final String fallbackReason(String host) {
        if (host == null) return "no_selected_network_for_unknown_host";
        else return (!isControlPlaneHost(host)) ? "non_control_plane_host" :
                (!ControlPlaneRouting.isVpnActive(this.selector.context)) ? "no_active_vpn" :
                        "no_network";
    }

    // Binds the created socket to the selected network; if binding fails the socket is returned unbound.
    public static Socket connectBoundSocket(String host, SelectedNetwork network, y7.a_2 factory) {
        String target = describeTarget(host);
        Log.d(
                "PulseFlowControlPlane",
                "CONTROL_PLANE_SOCKET_CONNECT"
                        + " target=" + target
                        + " network=" + network.describe()
        );
        // The socket comes from the factory argument before binding. Bind errors are caught, so
        // they never reach the caller; they are only logged with an ErrorClassifier code.
        Socket socket = (Socket) factory.a();
        Object result;
        try {
            network.network.bindSocket(socket);
            result = j7.m_2.a;
        } catch (Throwable e) {
            result = new j7.h_2(e);
        }
        if (!(result instanceof j7.h_2)) {
            Log.d(
                    "PulseFlowControlPlane",
                    "CONTROL_PLANE_SOCKET_BYPASS_CONFIRMED"
                            + " target=" + target
                            + " network=" + network.describe()
            );
        }
        var throwable = j7.i_2.a(result);
        if (throwable != null) {
            Log.d(
                    "PulseFlowControlPlane",
                    "CONTROL_PLANE_SOCKET_FALLBACK"
                            + " target=" + target
                            + " reason=bind_failed"
                            + " code=" + ErrorClassifier.classify(throwable)
            );
        }
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Log.d("PulseFlowControlPlane", "CONTROL_PLANE_SOCKET_CREATE target=control_plane mode=host_port");
        // unknownHost is false, so only listed hosts can be bound.
        var network = this.selectNetwork(host, false);
        if (network == null) {
            Log.d(
                    "PulseFlowControlPlane",
                    "CONTROL_PLANE_SOCKET_FALLBACK"
                            + " target=" + describeTarget(host)
                            + " reason=" + this.fallbackReason(host)
            );
            // Non-control-plane hosts, VPN-off states and selector misses all reach this
            // default-factory path with the same arguments.
            Socket socket = getDefault().createSocket(host, port);
            return socket;
        }
        // A null host is logged as "unknown". describeTarget("unknown") then gives "other" unless
        // "unknown" is itself listed.
        Socket socket = connectBoundSocket(
                host == null ? "unknown" : host,
                network,
                new SocketSupplier(network, host, port, 2)
        );
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Log.d("PulseFlowControlPlane", "CONTROL_PLANE_SOCKET_CREATE target=control_plane mode=host_port_local");
        var network = this.selectNetwork(host, false);
        if (network == null) {
            Log.d(
                    "PulseFlowControlPlane",
                    "CONTROL_PLANE_SOCKET_FALLBACK"
                            + " target=" + describeTarget(host)
                            + " reason=" + this.fallbackReason(host)
            );
            Socket socket = getDefault().createSocket(host, port, localHost, localPort);
            return socket;
        }
        Socket socket = connectBoundSocket(
                host == null ? "unknown" : host,
                network,
                new BoundSocketConnector(network, host, port, localHost, localPort)
        );
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        // The textual IP address is matched against the host sets. It counts as control-plane only
        // if a set holds that literal address. A null InetAddress makes it null and forces the
        // fallback path.
        String hostAddress = host != null ? host.getHostAddress() : null;
        Log.d("PulseFlowControlPlane", "CONTROL_PLANE_SOCKET_CREATE target=resolved_control_plane mode=inet_port");
        var network = this.selectNetwork(hostAddress, false);
        if (network == null) {
            Log.d(
                    "PulseFlowControlPlane",
                    "CONTROL_PLANE_SOCKET_FALLBACK"
                            + " target=" + describeTarget(hostAddress)
                            + " reason=" + this.fallbackReason(hostAddress)
            );
            Socket socket = getDefault().createSocket(host, port);
            return socket;
        }
        Socket socket = connectBoundSocket(
                hostAddress == null ? "unknown" : hostAddress,
                network,
                new SocketSupplier(network, host, port, 3)
        );
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        String hostAddress = host != null ? host.getHostAddress() : null;
        Log.d("PulseFlowControlPlane", "CONTROL_PLANE_SOCKET_CREATE target=resolved_control_plane mode=inet_port_local");
        var network = this.selectNetwork(hostAddress, false);
        if (network == null) {
            Log.d(
                    "PulseFlowControlPlane",
                    "CONTROL_PLANE_SOCKET_FALLBACK"
                            + " target=" + describeTarget(hostAddress)
                            + " reason=" + this.fallbackReason(hostAddress)
            );
            Socket socket = getDefault().createSocket(host, port, localHost, localPort);
            return socket;
        }
        Socket socket = connectBoundSocket(
                hostAddress == null ? "unknown" : hostAddress,
                network,
                new BoundSocketConnector(network, host, port, localHost, localPort)
        );
        return socket;
    }

    @Override
    public final Socket createSocket() throws IOException {
        Log.d("PulseFlowControlPlane", "CONTROL_PLANE_SOCKET_CREATE host=unknown port=deferred mode=no_arg");
        // With unknownHost true the host check is skipped, so any VPN-active state with a selected
        // network binds the socket.
        var network = this.selectNetwork(null, true);
        if (network == null) {
            Log.d("PulseFlowControlPlane", "CONTROL_PLANE_SOCKET_FALLBACK target=unknown reason=no_selected_network_for_unknown_host");
            Socket socket = getDefault().createSocket();
            return socket;
        }
        Socket socket = connectBoundSocket(
                "unknown",
                network,
                new DispatchTask(19, network)
        );
        return socket;
    }

    public static boolean isControlPlaneHost(String host) {
        // Null and strings flagged by h8.j_2.z0 are rejected first, which keeps isHostListed from
        // seeing null. The listed set is then tried case-insensitively, and networkSets
        // case-sensitively.
        if ((host == null) || (h8.j_2.z0(host))) return false;
        if (ControlPlaneRouting.isHostListed(host)) return true;
        for (Object values : ControlPlaneRouting.networkSets.values()) {
            if (((Set) values).contains(host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a host to one of three log labels: "unknown" for null, "control_plane" for a listed
     * host, otherwise "other".
     */
    public static String describeTarget(String host) {
        return (host == null) ? "unknown" :
                (isControlPlaneHost(host)) ? "control_plane" :
                        "other";
    }
}
