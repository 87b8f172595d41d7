// Stand-in for AmneziaWG's config InetNetwork under the readable name config.InetNetwork: points to n9.InetNetwork, the full one.
package config;

public final class InetNetwork {
    public final n9.InetNetwork network;

    private InetNetwork(n9.InetNetwork network) {
        this.network = network;
    }

    public static InetNetwork parse(String network) {
        try {
            return new InetNetwork(n9.InetNetwork.parse(network));
        } catch (n9.BadConfigException e) {
            throw new ParseException(e.getMessage());
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InetNetwork && ((InetNetwork) other).network.equals(network);
    }

    @Override
    public int hashCode() {
        return network.hashCode();
    }

    @Override
    public String toString() {
        return network.toString();
    }
}
