// Stand-in for AmneziaWG's GoBackend.VpnService statics under the name org.amnezia.awg.GoBackend$VpnService the engine
// service uses: a(backend, ticket) tells whether that backend runs the tunnel of that ticket; stopRuntimeSession brings it down.
package org.amnezia.awg;

public final class GoBackend$VpnService {
    private GoBackend$VpnService() {}

    public static boolean a(m9.f_2 backend, String tunnelName) {
        return backend != null && tunnelName != null && tunnelName.equals(backend.getRunningTunnelName());
    }

    /** Brings down the tunnel of that ticket when this backend runs it; true once it reads down. */
    public static boolean stopRuntimeSession(app.vpn.tunnel.BackendHandle backend, String ticket) {
        if (!a(backend, ticket)) {
            return false;
        }
        try {
            backend.stop();
        } catch (java.io.IOException e) {
            return false;
        }
        return backend.getRunningTunnelName() == null;
    }
}
