// Stand-in for AmneziaWG's config InetEndpoint under the readable name config.InetEndpoint: points to n9.InetEndpoint.
package config;

public final class InetEndpoint {
    public final n9.InetEndpoint endpoint;

    private InetEndpoint(n9.InetEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    public static InetEndpoint parse(String endpoint) {
        try {
            return new InetEndpoint(n9.InetEndpoint.parse(endpoint));
        } catch (n9.BadConfigException e) {
            throw new ParseException(e.getMessage());
        }
    }

    @Override
    public String toString() {
        return endpoint.toString();
    }
}
