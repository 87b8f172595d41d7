// Stand-in for AmneziaWG's backend Statistics under the name app.vpn.tunnel.ProbeResult: entries is m9.h_2's peer map, each PeerStats as a ProbeEntry.
package app.vpn.tunnel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProbeResult {
    public final Map<Object, ProbeEntry> entries = new LinkedHashMap<>();

    public ProbeResult(m9.h_2 stats) {
        for (Map.Entry<o9.b_2, m9.g> peer : stats.a.entrySet()) {
            entries.put(peer.getKey(), new ProbeEntry(peer.getValue()));
        }
    }
}
