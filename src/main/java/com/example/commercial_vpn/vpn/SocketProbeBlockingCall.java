/*
 * Zero-argument call that captures a timed-I/O function, a deadline in elapsed-realtime
 * milliseconds and a Socks5Prober, and on each a() hands all three to
 * Socks5Prober.probeTimeoutMillis.
 */
package com.example.commercial_vpn.vpn;

public final class SocketProbeBlockingCall extends z7.h_2 implements y7.a_2 {
    public final kotlin.jvm.functions.Function0 $timedIo;
    public final long $deadlineElapsedRealtimeMillis;
    public final Socks5Prober $this_probeTimeoutMillis;

    public SocketProbeBlockingCall(kotlin.jvm.functions.Function0 timedIo, long deadlineElapsedRealtimeMillis, Socks5Prober dataPath) {
        super(0, z7.i_2.class, "remaining", "verifyBlocking_0E7RQCE$lambda$6$remaining(Lkotlin/jvm/functions/Function0;JLcom/example/commercial_vpn/vpn/SocketDataplaneProbe;)I", 0);
        this.$timedIo = timedIo;
        this.$deadlineElapsedRealtimeMillis = deadlineElapsedRealtimeMillis;
        this.$this_probeTimeoutMillis = dataPath;
    }

    @Override // y7.a_2
    public final Object a() {
        // Nothing is cached; every a() invokes probeTimeoutMillis again with the same three
        // captured values.
        return Socks5Prober.probeTimeoutMillis(this.$timedIo, this.$deadlineElapsedRealtimeMillis, this.$this_probeTimeoutMillis);
    }
}
