// Stand-in for AmneziaWG's Statistics.PeerStats under the name app.vpn.tunnel.ProbeEntry (AwgEngineService's first-traffic check); it is an m9.g.
package app.vpn.tunnel;

public final class ProbeEntry extends m9.g {
    public final long rxBytes;
    public final long txBytes;

    public ProbeEntry(m9.g stats) {
        super(stats.a, stats.b, stats.c);
        this.rxBytes = stats.a;
        this.txBytes = stats.b;
    }
}
