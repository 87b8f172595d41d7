// Stand-in for the android.net.IpPrefix(InetAddress, int) constructor (the made-up name routing.IpPrefixes the restored code uses).
package routing;

import android.net.IpPrefix;

import java.net.InetAddress;

public final class IpPrefixes {
    private IpPrefixes() {
    }

    public static IpPrefix create(InetAddress address, int prefixLength) {
        return new IpPrefix(address, prefixLength);
    }
}
