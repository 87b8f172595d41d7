// Stand-in for the server config VpnTaskRunner's default kind parses for (the name configs.ServerConfig the restored code
// uses): its endpoint's location.
package configs;

public final class ServerConfig {
    public final Endpoint endpoint;

    public ServerConfig(Endpoint endpoint) {
        this.endpoint = endpoint;
    }

    public static final class Endpoint {
        public final String location;

        public Endpoint(String location) {
            this.location = location;
        }
    }
}
