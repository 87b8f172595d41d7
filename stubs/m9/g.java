// Stand-in for AmneziaWG's backend Statistics.PeerStats (the name m9.g the restored code uses): a = rx bytes, b = tx bytes,
// c = latest handshake (epoch millis, 0 = none).
package m9;

public class g {
    public final long a;
    public final long b;
    public final long c;

    public g(long rxBytes, long txBytes, long latestHandshakeEpochMillis) {
        this.a = rxBytes;
        this.b = txBytes;
        this.c = latestHandshakeEpochMillis;
    }
}
