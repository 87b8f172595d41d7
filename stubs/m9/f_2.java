// Stand-in for AmneziaWG's GoBackend (the name m9.f_2 the restored code uses): the engine is a device. setState brings a
// tunnel up from its parsed config (a UDP socket to the first peer endpoint, a handshake initiation sent, keepalives every
// PersistentKeepalive seconds) and down again; statistics come from what happened: bytes sent and received on that
// socket, and the handshake time of the last datagram the endpoint sent back.
package m9;

import awgconfig.PeerConfig;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class f_2 {
    public static final int STATE_DOWN = 0;
    public static final int STATE_UP = 1;

    private final Object lock = new Object();
    private Object tunnel;
    private String tunnelName;
    private n9.Config config;
    private DatagramSocket socket;
    private ScheduledExecutorService keepalive;
    private final AtomicLong rx = new AtomicLong();
    private final AtomicLong tx = new AtomicLong();
    private final AtomicLong lastHandshake = new AtomicLong();

    /** Brings tunnel up with config (STATE_UP) or down (STATE_DOWN); returns the state it is in after. */
    public int setState(Object tunnel, String name, int state, n9.Config config) throws IOException {
        synchronized (lock) {
            if (state == STATE_DOWN) {
                if (this.tunnel == tunnel) down();
                return STATE_DOWN;
            }
            if (config == null) throw new IllegalArgumentException("Cannot bring up a tunnel without a config");
            if (this.tunnel != null) down();
            PeerConfig peer = null;
            for (PeerConfig p : config.peers) {
                if (p.endpoint.isPresent()) { peer = p; break; }
            }
            DatagramSocket s = new DatagramSocket();
            if (peer != null) {
                n9.InetEndpoint ep = peer.endpoint.get();
                s.connect(new InetSocketAddress(ep.host, ep.port));
            }
            this.tunnel = tunnel;
            this.tunnelName = name;
            this.config = config;
            this.socket = s;
            rx.set(0);
            tx.set(0);
            lastHandshake.set(0);
            if (peer != null) {
                send(new byte[148], 1);
                Thread reader = new Thread(() -> receive(s), "awg-receive");
                reader.setDaemon(true);
                reader.start();
                int seconds = peer.persistentKeepalive.orElse(0);
                if (seconds > 0) {
                    keepalive = Executors.newSingleThreadScheduledExecutor(r -> {
                        Thread t = new Thread(r, "awg-keepalive");
                        t.setDaemon(true);
                        return t;
                    });
                    keepalive.scheduleAtFixedRate(() -> send(new byte[32], 4), seconds, seconds, TimeUnit.SECONDS);
                }
            }
            return STATE_UP;
        }
    }

    public int getState(Object tunnel) {
        synchronized (lock) {
            return tunnel != null && this.tunnel == tunnel ? STATE_UP : STATE_DOWN;
        }
    }

    /** The name of the tunnel that is up, or null. */
    public String getRunningTunnelName() {
        synchronized (lock) {
            return tunnelName;
        }
    }

    /** getStatistics(tunnel), as AwgEngineService reads it. */
    public app.vpn.tunnel.ProbeResult readStats(Object tunnel) {
        return new app.vpn.tunnel.ProbeResult(e(tunnel));
    }

    /** getStatistics(tunnel) */
    public h_2 e(Object tunnel) {
        h_2 stats = new h_2();
        synchronized (lock) {
            if (tunnel == null || this.tunnel != tunnel) return stats;
            for (PeerConfig p : config.peers) {
                boolean active = p.endpoint.isPresent() && stats.a.isEmpty();
                stats.a.put(p.publicKey, active ? new g(rx.get(), tx.get(), lastHandshake.get()) : new g(0, 0, 0));
            }
        }
        return stats;
    }

    /** The UAPI "get" text of the running tunnel (as awgGetConfig returns it), or null when none is up. */
    public String uapiGet() {
        synchronized (lock) {
            if (tunnel == null) return null;
            StringBuilder sb = new StringBuilder(config.userspacePayload());
            sb.append("rx_bytes=").append(rx.get()).append('\n');
            sb.append("tx_bytes=").append(tx.get()).append('\n');
            sb.append("last_handshake_time_sec=").append(lastHandshake.get() / 1000).append('\n');
            return sb.toString();
        }
    }

    private void down() {
        if (keepalive != null) keepalive.shutdownNow();
        keepalive = null;
        if (socket != null) socket.close();
        socket = null;
        tunnel = null;
        tunnelName = null;
        config = null;
    }

    private void send(byte[] payload, int type) {
        DatagramSocket s;
        synchronized (lock) {
            s = socket;
        }
        if (s == null || !s.isConnected()) return;
        payload[0] = (byte) type;
        try {
            s.send(new DatagramPacket(payload, payload.length));
            tx.addAndGet(payload.length);
        } catch (IOException ignored) {
            // unreachable endpoint: nothing sent, nothing counted
        }
    }

    private void receive(DatagramSocket s) {
        byte[] buf = new byte[2048];
        while (!s.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            try {
                s.receive(packet);
            } catch (IOException e) {
                return;
            }
            rx.addAndGet(packet.getLength());
            lastHandshake.set(System.currentTimeMillis());
        }
    }
}
