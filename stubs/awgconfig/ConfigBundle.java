// Stand-in for AmneziaWG's config Config (the name awgconfig.ConfigBundle the restored code uses; n9.Config is the same class
// and holds the parser): an [Interface] and its [Peer]s, and the userspace (UAPI) text the engine is configured with.
package awgconfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfigBundle extends options.TunnelOptions {
    public final ConfigParts iface;
    public final List<PeerConfig> peers;

    protected ConfigBundle(ConfigParts iface, List<PeerConfig> peers) {
        this.iface = iface;
        this.peers = new ArrayList<>(peers);
    }

    public ConfigParts getInterface() { return iface; }

    public List<PeerConfig> getPeers() { return peers; }

    /** Config.toAwgUserspaceString: keys in hex, one "key=value" a line. */
    public String userspacePayload() {
        StringBuilder sb = new StringBuilder();
        sb.append("private_key=").append(iface.privateKey().toHex()).append('\n');
        iface.listenPort.ifPresent(p -> sb.append("listen_port=").append(p).append('\n'));
        for (Map.Entry<String, String> e : iface.obfuscation.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        }
        sb.append("replace_peers=true\n");
        for (PeerConfig peer : peers) {
            sb.append("public_key=").append(peer.publicKey.toHex()).append('\n');
            peer.preSharedKey.ifPresent(k -> sb.append("preshared_key=").append(k.toHex()).append('\n'));
            peer.endpoint.ifPresent(ep -> sb.append("endpoint=").append(ep).append('\n'));
            sb.append("persistent_keepalive_interval=").append(peer.persistentKeepalive.orElse(0)).append('\n');
            sb.append("replace_allowed_ips=true\n");
            for (n9.InetNetwork net : peer.allowedIps) sb.append("allowed_ip=").append(net).append('\n');
        }
        return sb.toString();
    }
}
