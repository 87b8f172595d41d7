// Stand-in for okhttp's FastFallbackExchangeFinder.launchTcpConnect task (the name x8.i_2 the restored code uses): a real
// okhttp Task that connects the plan's TCP socket and queues the result on the finder's connectResults.
package x8;

import java.util.concurrent.BlockingQueue;

public final class i_2 extends okhttp3.internal.concurrent.Task {
    public final Plan plan;
    public final com.example.commercial_vpn.vpn.RacingExchangeFinder finder;

    public i_2(String name, Plan plan, com.example.commercial_vpn.vpn.RacingExchangeFinder finder) {
        super(name, true);
        this.plan = plan;
        this.finder = finder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public long runOnce() {
        ConnectResult result;
        try {
            result = plan.connectTcp();
        } catch (Throwable e) {
            result = new ConnectResult(plan, null, e);
        }
        try {
            if (((java.util.List<Plan>) finder.connections).contains(plan)) {
                ((BlockingQueue<ConnectResult>) finder.connectResults).put(result);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return -1L;
    }
}
