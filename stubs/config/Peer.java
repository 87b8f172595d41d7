// Stand-in for AmneziaWG's config Peer under the readable name config.Peer (awgconfig.PeerConfig is the full one): a [Peer]
// section built from a parsed builder.
package config;

import app.tasks.RequestBuilder;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

public final class Peer {
    public final Object publicKey;
    public final Optional<?> preSharedKey;
    public final Set<Object> allowedIps;
    public final Optional<?> endpoint;
    public final Optional<?> persistentKeepalive;

    public Peer(RequestBuilder builder) {
        this.publicKey = builder.publicKey;
        this.preSharedKey = builder.preSharedKey;
        this.allowedIps = Collections.unmodifiableSet(new LinkedHashSet<>((Set<?>) builder.allowedIps));
        this.endpoint = builder.endpoint;
        this.persistentKeepalive = builder.persistentKeepalive;
    }
}
