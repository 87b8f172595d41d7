// Stand-in for AmneziaWG's config Peer (the name awgconfig.PeerConfig the restored code uses): a [Peer] section.
package awgconfig;

import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

public final class PeerConfig {
    public o9.b_2 publicKey;
    public Optional<o9.b_2> preSharedKey = Optional.empty();
    public final Set<n9.InetNetwork> allowedIps = new LinkedHashSet<>();
    public Optional<n9.InetEndpoint> endpoint = Optional.empty();
    /** Seconds; empty when absent or 0. */
    public Optional<Integer> persistentKeepalive = Optional.empty();
}
