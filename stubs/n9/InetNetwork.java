// Stand-in for AmneziaWG's config InetNetwork (n9.InetNetwork): an address with a prefix length, "10.0.0.2/32".
package n9;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

public final class InetNetwork {
    public final InetAddress address;
    public final int mask;

    private InetNetwork(InetAddress address, int mask) {
        this.address = address;
        this.mask = mask;
    }

    public static InetNetwork parse(String network) {
        String s = network.trim();
        int slash = s.indexOf('/');
        String host = slash < 0 ? s : s.substring(0, slash);
        InetAddress address = parseAddress(host);
        int max = address instanceof Inet4Address ? 32 : 128;
        int mask = max;
        if (slash >= 0) {
            try {
                mask = Integer.parseInt(s.substring(slash + 1));
            } catch (NumberFormatException e) {
                throw new BadConfigException("Invalid network prefix: " + network);
            }
            if (mask < 0 || mask > max) throw new BadConfigException("Invalid network prefix: " + network);
        }
        return new InetNetwork(address, mask);
    }

    /** A numeric address only (never a name lookup). */
    static InetAddress parseAddress(String host) {
        String h = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
        boolean v4 = h.matches("\\d{1,3}(\\.\\d{1,3}){3}");
        boolean v6 = h.contains(":") && h.matches("[0-9a-fA-F:.]+");
        if (!v4 && !v6) throw new BadConfigException("Not a numeric address: " + host);
        try {
            return InetAddress.getByName(h);
        } catch (UnknownHostException e) {
            throw new BadConfigException("Not a numeric address: " + host);
        }
    }

    public InetAddress getAddress() { return address; }

    public int getMask() { return mask; }

    @Override
    public boolean equals(Object o) { return o instanceof InetNetwork && address.equals(((InetNetwork) o).address) && mask == ((InetNetwork) o).mask; }

    @Override
    public int hashCode() { return address.hashCode() ^ mask; }

    @Override
    public String toString() { return address.getHostAddress() + "/" + mask; }
}
