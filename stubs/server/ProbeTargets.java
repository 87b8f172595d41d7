// Stand-in for the control-plane server: the fixed probe addresses (1.1.1.1, 8.8.8.8, ...) answered on this machine.
package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.Consumer;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

/**
 * Three listeners on 127.0.0.1: a TLS target (a certificate for the probe addresses and the names
 * the code gives them, issued by the stand-in's authority), a plain TCP target, and a SOCKS5 proxy
 * that the setting's ProxySelector sends every socket for a fixed probe address through; port 443
 * and 853 go to the TLS target, anything else to the plain one.
 */
final class ProbeTargets {
    private final ServerSocket plain;
    private final SSLServerSocket tls;
    private final ServerSocket socks;
    private final Consumer<String> log;

    ProbeTargets(okhttp3.tls.HeldCertificate authority, Consumer<String> log) throws IOException {
        this.log = log;
        okhttp3.tls.HeldCertificate.Builder builder = new okhttp3.tls.HeldCertificate.Builder()
                .commonName("pulseflow probe stand-in")
                .signedBy(authority);
        for (String address : ServerSetting.PROBE_ADDRESSES) {
            builder.addSubjectAlternativeName(address);
        }
        for (String name : new String[] {"cloudflare-dns.com", "one.one.one.one", "dns.google", "dns.quad9.net",
                "dns.adguard-dns.com", "dns.opendns.com", "localhost"}) {
            builder.addSubjectAlternativeName(name);
        }
        okhttp3.tls.HandshakeCertificates held = new okhttp3.tls.HandshakeCertificates.Builder()
                .heldCertificate(builder.build())
                .build();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        plain = new ServerSocket(0, 50, loopback);
        tls = (SSLServerSocket) held.sslContext().getServerSocketFactory().createServerSocket(0, 50, loopback);
        socks = new ServerSocket(0, 50, loopback);
        accept(plain, this::servePlain);
        accept(tls, this::serveTls);
        accept(socks, this::serveSocks);
    }

    /** The listeners' ports, for the setting's {@code pulseflow.server.probe}. */
    String describe() {
        return "socks=" + socks.getLocalPort() + ",tls=" + tls.getLocalPort() + ",plain=" + plain.getLocalPort();
    }

    interface Service {
        void serve(Socket socket) throws IOException;
    }

    private static void accept(ServerSocket server, Service service) {
        daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    daemon(() -> {
                        try (Socket s = socket) {
                            s.setSoTimeout(15000);
                            service.serve(s);
                        } catch (IOException ignored) {
                            // a probe that hangs up early is no error here
                        }
                    });
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    private static void daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "probe-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    private void serveTls(Socket socket) throws IOException {
        ((SSLSocket) socket).startHandshake();
        drain(socket.getInputStream());
    }

    private void servePlain(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        byte[] buffer = new byte[4096];
        int read = in.read(buffer);
        if (read > 0 && new String(buffer, 0, Math.min(read, 4)).startsWith("GET")) {
            socket.getOutputStream().write("HTTP/1.1 204 No Content\r\nConnection: close\r\n\r\n".getBytes());
            return;
        }
        if (read > 0) {
            drain(in);
        }
    }

    private static void drain(InputStream in) throws IOException {
        byte[] buffer = new byte[4096];
        while (in.read(buffer) >= 0) {
            // read until the probe closes
        }
    }

    /** SOCKS5, no authentication, CONNECT only. */
    private void serveSocks(Socket client) throws IOException {
        DataInputStream in = new DataInputStream(client.getInputStream());
        OutputStream out = client.getOutputStream();
        if (in.readUnsignedByte() != 5) {
            return;
        }
        in.skipNBytes(in.readUnsignedByte());
        out.write(new byte[] {5, 0});
        in.readUnsignedByte();
        int command = in.readUnsignedByte();
        in.readUnsignedByte();
        int type = in.readUnsignedByte();
        String host;
        if (type == 1) {
            byte[] raw = new byte[4];
            in.readFully(raw);
            host = InetAddress.getByAddress(raw).getHostAddress();
        } else if (type == 3) {
            byte[] raw = new byte[in.readUnsignedByte()];
            in.readFully(raw);
            host = new String(raw);
        } else {
            byte[] raw = new byte[16];
            in.readFully(raw);
            host = InetAddress.getByAddress(raw).getHostAddress();
        }
        int port = in.readUnsignedShort();
        if (command != 1) {
            out.write(new byte[] {5, 7, 0, 1, 0, 0, 0, 0, 0, 0});
            return;
        }
        boolean secure = port == 443 || port == 853;
        log.accept("probe " + host + ":" + port + " -> " + (secure ? "tls" : "plain") + " target");
        try (Socket upstream = new Socket(InetAddress.getLoopbackAddress(), secure ? tls.getLocalPort() : plain.getLocalPort())) {
            byte[] bound = upstream.getLocalAddress().getAddress();
            int boundPort = upstream.getLocalPort();
            out.write(new byte[] {5, 0, 0, 1, bound[0], bound[1], bound[2], bound[3], (byte) (boundPort >> 8), (byte) boundPort});
            out.flush();
            Thread back = new Thread(() -> {
                try {
                    upstream.getInputStream().transferTo(out);
                    client.shutdownOutput();
                } catch (IOException ignored) {
                    // either side closed
                }
            }, "probe-stand-in");
            back.setDaemon(true);
            back.start();
            in.transferTo(upstream.getOutputStream());
            upstream.shutdownOutput();
            try {
                back.join(15000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
