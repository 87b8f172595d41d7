package app.auth;

import com.example.commercial_vpn.servers.ServerNode;

import java.util.Comparator;

public final class ServerComparator implements Comparator {
    public final int sortKey;
    public final c2.a0_2 comparator;

    public ServerComparator(c2.a0_2 comparator, int sortKey) {
        this.sortKey = sortKey;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a2, Object a3) {
        // sortKey 0 orders by latency; 1 and every other value order by priority.
        switch (sortKey) {
            case 0:
                Integer latencyMs = ((ServerNode) a2).getLatencyMs();
                Integer latencyMs2 = ((ServerNode) a3).getLatencyMs();
                // The boxed values go to the supplied comparator unchanged, so how nulls are
                // ordered is up to it.
                return this.comparator.compare(latencyMs, latencyMs2);
            case 1:
                Integer priority = ((ServerNode) a2).getPriority();
                Integer priority2 = ((ServerNode) a3).getPriority();
                return this.comparator.compare(priority, priority2);
            default:
                Integer priority3 = ((ServerNode) a2).getPriority();
                Integer priority4 = ((ServerNode) a3).getPriority();
                return this.comparator.compare(priority3, priority4);
        }

    }
}
