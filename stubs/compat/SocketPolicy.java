// Stand-in for the app's API 29 step on the VPN builder (the name compat.SocketPolicy the Xray service uses, only on API 29
// and above): the tunnel is declared not metered, so the system does not count it as a metered network.
package compat;

import android.net.VpnService;

public final class SocketPolicy {
    private SocketPolicy() {}

    public static void applyBypass(VpnService.Builder builder) {
        builder.setMetered(false);
    }
}
