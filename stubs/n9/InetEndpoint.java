// Stand-in for AmneziaWG's config InetEndpoint: "host:port" or "[v6]:port"; the host is kept as written.
package n9;

public final class InetEndpoint {
    public final String host;
    public final int port;

    private InetEndpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static InetEndpoint parse(String endpoint) {
        String s = endpoint.trim();
        int colon = s.lastIndexOf(':');
        if (colon <= 0 || colon == s.length() - 1) throw new BadConfigException("Invalid endpoint: " + endpoint);
        String host = s.substring(0, colon);
        if (host.startsWith("[") && host.endsWith("]")) host = host.substring(1, host.length() - 1);
        else if (host.contains(":")) throw new BadConfigException("Invalid endpoint: " + endpoint);
        int port;
        try {
            port = Integer.parseInt(s.substring(colon + 1));
        } catch (NumberFormatException e) {
            throw new BadConfigException("Invalid endpoint port: " + endpoint);
        }
        if (port < 1 || port > 65535 || host.isEmpty()) throw new BadConfigException("Invalid endpoint: " + endpoint);
        return new InetEndpoint(host, port);
    }

    public String getHost() { return host; }

    public int getPort() { return port; }

    @Override
    public String toString() { return (host.contains(":") ? "[" + host + "]" : host) + ":" + port; }
}
