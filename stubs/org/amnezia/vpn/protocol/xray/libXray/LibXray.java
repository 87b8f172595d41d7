// Stand-in for libXray's gomobile entry points (org.amnezia.vpn.protocol.xray.libXray.LibXray): the Xray core is a device.
// runXray parses the JSON config for real, rejects a bad one with an error text (blank = success, as gomobile returns),
// opens the config's local SOCKS inbound and relays each CONNECT straight to its target; tun2socks keeps the state it is
// started with; stop closes what start opened.
package org.amnezia.vpn.protocol.xray.libXray;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class LibXray {
    private static final Object LOCK = new Object();
    private static Logger logger;
    private static DialerController dialerController;
    private static DialerController listenerController;
    private static String assetDir;
    private static ServerSocket inbound;
    private static final List<Closeable> open = new ArrayList<>();
    private static Tun2SocksConfig tun2Socks;
    private static long tunFd = -1;

    private LibXray() {}

    public static String initLogger(Logger l) { synchronized (LOCK) { logger = l; } return ""; }

    public static String registerDialerController(DialerController c) { synchronized (LOCK) { dialerController = c; } return ""; }

    public static String registerListenerController(DialerController c) { synchronized (LOCK) { listenerController = c; } return ""; }

    public static String initXray(String dir) { synchronized (LOCK) { assetDir = dir; } return ""; }

    public static String xrayVersion() { return "25.1.1"; }

    public static boolean isXrayRunning() { synchronized (LOCK) { return inbound != null && !inbound.isClosed(); } }

    public static String startTun2Socks(Tun2SocksConfig config, long fd) {
        if (config == null || config.getProxy() == null || !config.getProxy().startsWith("socks5://")) return "tun2socks: proxy must be socks5://host:port";
        if (config.getDevice() == null || !config.getDevice().equals("fd://" + fd) || fd < 0) return "tun2socks: device must be fd://" + fd;
        synchronized (LOCK) { tun2Socks = config; tunFd = fd; }
        return "";
    }

    public static Tun2SocksConfig tun2SocksConfig() { synchronized (LOCK) { return tun2Socks; } }

    public static String stopTun2Socks() { synchronized (LOCK) { tun2Socks = null; tunFd = -1; } return ""; }

    /** geoDir: the geo data directory; configPath: the Xray JSON config file; maxMemory: the Go memory limit. */
    public static String runXray(String geoDir, String configPath, long maxMemory) {
        String json;
        try {
            json = new String(Files.readAllBytes(new File(configPath).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "failed to read config: " + e.getMessage();
        }
        InetSocketAddress listen;
        try {
            listen = socksInbound(json);
        } catch (RuntimeException e) {
            return "failed to load config: " + e.getMessage();
        }
        synchronized (LOCK) {
            if (inbound != null) return "xray is already running";
            try {
                ServerSocket server = new ServerSocket();
                server.setReuseAddress(true);
                // Test runs on one machine may overlap: each run's inbound relays the same way, so they share the port.
                if (server.supportedOptions().contains(java.net.StandardSocketOptions.SO_REUSEPORT)) {
                    server.setOption(java.net.StandardSocketOptions.SO_REUSEPORT, true);
                }
                server.bind(listen);
                inbound = server;
            } catch (IOException e) {
                return "failed to start inbound " + listen + ": " + e.getMessage();
            }
            Thread t = new Thread(() -> accept(inbound), "xray-socks-inbound");
            t.setDaemon(true);
            t.start();
        }
        log("Xray started, socks inbound " + listen);
        return "";
    }

    public static String stopXray() {
        List<Closeable> toClose;
        synchronized (LOCK) {
            toClose = new ArrayList<>(open);
            open.clear();
            if (inbound != null) toClose.add(inbound);
            inbound = null;
        }
        for (Closeable c : toClose) {
            try { c.close(); } catch (IOException ignored) { }
        }
        return "";
    }

    /** Checks the config as Xray's loader does for what this stand-in serves: an object with inbounds and outbounds, one socks inbound. */
    static InetSocketAddress socksInbound(String json) {
        JsonElement root = JsonParser.parseString(json);
        if (!root.isJsonObject()) throw new IllegalArgumentException("config is not a JSON object");
        JsonObject obj = root.getAsJsonObject();
        JsonArray outbounds = obj.has("outbounds") && obj.get("outbounds").isJsonArray() ? obj.getAsJsonArray("outbounds") : null;
        if (outbounds == null || outbounds.isEmpty()) throw new IllegalArgumentException("no outbound");
        for (JsonElement o : outbounds) {
            if (!o.isJsonObject() || !o.getAsJsonObject().has("protocol")) throw new IllegalArgumentException("outbound without protocol");
        }
        JsonArray inbounds = obj.has("inbounds") && obj.get("inbounds").isJsonArray() ? obj.getAsJsonArray("inbounds") : null;
        if (inbounds == null) throw new IllegalArgumentException("no inbound");
        for (JsonElement e : inbounds) {
            JsonObject in = e.getAsJsonObject();
            if (!in.has("protocol")) throw new IllegalArgumentException("inbound without protocol");
            if (!"socks".equals(in.get("protocol").getAsString())) continue;
            int port = in.has("port") ? in.get("port").getAsInt() : 0;
            if (port <= 0 || port > 65535) throw new IllegalArgumentException("invalid socks port " + port);
            String host = in.has("listen") ? in.get("listen").getAsString() : "127.0.0.1";
            return new InetSocketAddress(host, port);
        }
        throw new IllegalArgumentException("no socks inbound");
    }

    private static void accept(ServerSocket server) {
        while (!server.isClosed()) {
            Socket client;
            try {
                client = server.accept();
            } catch (IOException e) {
                return;
            }
            track(client);
            Thread t = new Thread(() -> relay(client), "xray-socks-conn");
            t.setDaemon(true);
            t.start();
        }
    }

    private static void track(Closeable c) { synchronized (LOCK) { open.add(c); } }

    // SOCKS5, no authentication, CONNECT only (RFC 1928).
    private static void relay(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            if (in.readUnsignedByte() != 5) { client.close(); return; }
            int n = in.readUnsignedByte();
            in.readFully(new byte[n]);
            out.write(new byte[]{5, 0});
            int ver = in.readUnsignedByte(), cmd = in.readUnsignedByte();
            in.readUnsignedByte();
            int atyp = in.readUnsignedByte();
            String host;
            if (atyp == 1) { byte[] a = new byte[4]; in.readFully(a); host = InetAddress.getByAddress(a).getHostAddress(); }
            else if (atyp == 4) { byte[] a = new byte[16]; in.readFully(a); host = InetAddress.getByAddress(a).getHostAddress(); }
            else if (atyp == 3) { byte[] a = new byte[in.readUnsignedByte()]; in.readFully(a); host = new String(a, StandardCharsets.US_ASCII); }
            else { out.write(new byte[]{5, 8, 0, 1, 0, 0, 0, 0, 0, 0}); client.close(); return; }
            int port = in.readUnsignedShort();
            if (ver != 5 || cmd != 1) { out.write(new byte[]{5, 7, 0, 1, 0, 0, 0, 0, 0, 0}); client.close(); return; }
            Socket target = new Socket();
            try {
                target.connect(new InetSocketAddress(host, port), 10_000);
            } catch (IOException e) {
                out.write(new byte[]{5, 5, 0, 1, 0, 0, 0, 0, 0, 0});
                client.close();
                return;
            }
            track(target);
            out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            out.flush();
            Thread up = new Thread(() -> pump(in, target), "xray-socks-up");
            up.setDaemon(true);
            up.start();
            pump(target.getInputStream(), client);
        } catch (IOException e) {
            try { client.close(); } catch (IOException ignored) { }
        }
    }

    private static void pump(InputStream from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            int r;
            while ((r = from.read(buf)) >= 0) { out.write(buf, 0, r); out.flush(); }
            to.shutdownOutput();
        } catch (IOException e) {
            try { to.close(); } catch (IOException ignored) { }
        }
    }

    private static void log(String s) {
        Logger l;
        synchronized (LOCK) { l = logger; }
        if (l != null) {
            try { l.write(s.getBytes(StandardCharsets.UTF_8)); } catch (RuntimeException ignored) { }
        }
    }
}
