// Stand-in for AmneziaWG's config Interface (the name awgconfig.ConfigParts the restored code uses): the [Interface] section.
package awgconfig;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class ConfigParts {
    /** Key pair; only the private key is held (the public one is derived by the engine). */
    public static final class KeyPair {
        public final Object privateKey;

        public KeyPair(o9.b_2 privateKey) {
            this.privateKey = privateKey;
        }
    }

    public final Set<n9.InetNetwork> addresses = new LinkedHashSet<>();
    public final Set<String> dnsServers = new LinkedHashSet<>();
    public final Set<String> excludedApplications = new LinkedHashSet<>();
    public final Set<String> includedApplications = new LinkedHashSet<>();
    public KeyPair keyPair;
    public Optional<Integer> listenPort = Optional.empty();
    public Optional<Integer> mtu = Optional.empty();
    /** The AmneziaWG obfuscation settings (Jc, Jmin, Jmax, S1..S4, H1..H4, I1..I5, J1..J3, Itime), by lower-case name, as written. */
    public final Map<String, String> obfuscation = new LinkedHashMap<>();

    public o9.b_2 privateKey() {
        return (o9.b_2) keyPair.privateKey;
    }
}
