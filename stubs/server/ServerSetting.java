// Stand-in for the control-plane server: the one setting that points the app's hosts at the local stand-in server.
package server;

import java.io.IOException;
import java.util.Arrays;
import java.util.Base64;

/**
 * The setting is the system property {@code pulseflow.server}: the stand-in server's base URL
 * (for example {@code https://127.0.0.1:40123/}). {@link ControlPlaneServer#start()} sets it,
 * together with two companions it fills from its own keys: {@code pulseflow.server.cert} (its TLS
 * certificate, PEM) and {@code pulseflow.server.pins} (its provisioning signing-key pins, in the
 * "name=key" form Provisioner.kt uses). When the property is unset nothing changes: every host,
 * key and address stays as the code gives it.
 *
 * When set, an HTTP client built by the app keeps its own URLs (its interceptors, host fallback and
 * allow-lists see the hosts the code names), and a last interceptor sends each request to the
 * stand-in server instead, keeping path and query and naming the original host in
 * {@code X-Forwarded-Host}; the client trusts the stand-in's certificate.
 */
public final class ServerSetting {
    public static final String PROPERTY = "pulseflow.server";
    public static final String CERT_PROPERTY = "pulseflow.server.cert";
    public static final String PINS_PROPERTY = "pulseflow.server.pins";
    public static final String PROBE_PROPERTY = "pulseflow.server.probe";
    /** The fixed probe addresses the code names; each maps to this machine. */
    public static final String[] PROBE_ADDRESSES = {"1.1.1.1", "8.8.8.8", "9.9.9.9", "94.140.14.14", "208.67.222.222"};

    /**
     * The setting of the server started in this class loader. A Robolectric sandbox is one device with
     * its own server, while system properties are shared by every sandbox in the JVM: an earlier
     * sandbox's app, still running, keeps to its own server instead of following them to the next one's.
     */
    private static final java.util.Properties own = new java.util.Properties();

    private ServerSetting() {
    }

    /** Sets the setting for this class loader and as a system property (ControlPlaneServer.start). */
    static void set(String key, String value) {
        own.setProperty(key, value);
        System.setProperty(key, value);
    }

    private static String get(String key) {
        return own.getProperty(key, System.getProperty(key));
    }

    /** The stand-in server's base URL, or null when the setting is off. */
    public static String baseUrl() {
        String value = get(PROPERTY);
        return value == null || value.isBlank() ? null : value;
    }

    public static boolean active() {
        return baseUrl() != null;
    }

    /**
     * Adds the redirect (as the last application interceptor) and trust of the stand-in's
     * certificate to a real OkHttp builder; a no-op when the setting is off.
     */
    public static okhttp3.OkHttpClient.Builder apply(okhttp3.OkHttpClient.Builder builder) {
        String base = baseUrl();
        if (base == null) {
            return builder;
        }
        okhttp3.HttpUrl target = okhttp3.HttpUrl.get(base);
        for (okhttp3.Interceptor interceptor : builder.interceptors()) {
            if (interceptor instanceof Redirect && ((Redirect) interceptor).target.equals(target)) {
                return builder;
            }
        }
        builder.interceptors().removeIf(interceptor -> interceptor instanceof Redirect);
        builder.addInterceptor(new Redirect(target));
        String pem = get(CERT_PROPERTY);
        if (target.isHttps() && pem != null) {
            okhttp3.tls.HandshakeCertificates trust = new okhttp3.tls.HandshakeCertificates.Builder()
                    .addTrustedCertificate(okhttp3.tls.Certificates.decodeCertificatePem(pem))
                    .build();
            builder.sslSocketFactory(trust.sslSocketFactory(), trust.trustManager());
        }
        return builder;
    }

    /** The provisioning signing-key pins: the stand-in's own when the setting is on, else the given ones. */
    public static String provisioningPins(String pins) {
        String local = get(PINS_PROPERTY);
        return active() && local != null && !local.isBlank() ? local : pins;
    }

    /**
     * Where a connection to a fixed probe address goes: with the setting on, the stand-in's TLS
     * target for port 443 or 853 and its plain target for any other port; else the address itself.
     */
    public static java.net.InetSocketAddress probeAddress(String host, int port) {
        String ports = get(PROBE_PROPERTY);
        if (!active() || ports == null || !Arrays.asList(PROBE_ADDRESSES).contains(host)) {
            return new java.net.InetSocketAddress(host, port);
        }
        String key = port == 443 || port == 853 ? "tls=" : "plain=";
        for (String part : ports.split(",")) {
            if (part.startsWith(key)) {
                return new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(),
                        Integer.parseInt(part.substring(key.length())));
            }
        }
        return new java.net.InetSocketAddress(host, port);
    }

    /**
     * Sends every socket the JVM opens to a fixed probe address through the stand-in's SOCKS proxy
     * (a default ProxySelector that leaves every other address alone), and lets the default
     * SSLContext trust the stand-in's authority as well as the platform's. Called by
     * ControlPlaneServer.start(); the code's own sockets and SSL factories stay as written.
     */
    public static synchronized void installProbeRedirect() {
        java.net.ProxySelector current = java.net.ProxySelector.getDefault();
        if (!(current != null && current.getClass().getName().equals(ProbeProxySelector.class.getName()))) {
            java.net.ProxySelector.setDefault(new ProbeProxySelector(current));
        }
        String pem = get(CERT_PROPERTY);
        if (pem != null) {
            okhttp3.tls.HandshakeCertificates trust = new okhttp3.tls.HandshakeCertificates.Builder()
                    .addTrustedCertificate(okhttp3.tls.Certificates.decodeCertificatePem(pem))
                    .addPlatformTrustedCertificates()
                    .build();
            javax.net.ssl.SSLContext.setDefault(trust.sslContext());
        }
    }

    /** Reads the probe proxy's port from the setting on each call, so it follows the running stand-in. */
    static final class ProbeProxySelector extends java.net.ProxySelector {
        private final java.net.ProxySelector fallback;

        ProbeProxySelector(java.net.ProxySelector fallback) {
            this.fallback = fallback;
        }

        @Override
        public java.util.List<java.net.Proxy> select(java.net.URI uri) {
            String ports = System.getProperty(PROBE_PROPERTY);
            if (active() && ports != null && uri.getHost() != null && Arrays.asList(PROBE_ADDRESSES).contains(uri.getHost())) {
                for (String part : ports.split(",")) {
                    if (part.startsWith("socks=")) {
                        return java.util.Collections.singletonList(new java.net.Proxy(java.net.Proxy.Type.SOCKS,
                                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(),
                                        Integer.parseInt(part.substring(6)))));
                    }
                }
            }
            return fallback != null ? fallback.select(uri) : java.util.Collections.singletonList(java.net.Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(java.net.URI uri, java.net.SocketAddress address, IOException failure) {
            if (fallback != null) {
                fallback.connectFailed(uri, address, failure);
            }
        }
    }

    /** The stand-in server's certificate as DER, or null. */
    public static byte[] certificateDer() {
        String pem = get(CERT_PROPERTY);
        if (pem == null) {
            return null;
        }
        String body = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        return Base64.getDecoder().decode(body);
    }

    /** Sends every request to the stand-in server, keeping path and query. */
    static final class Redirect implements okhttp3.Interceptor {
        final okhttp3.HttpUrl target;

        Redirect(okhttp3.HttpUrl target) {
            this.target = target;
        }

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            okhttp3.Request request = chain.request();
            okhttp3.HttpUrl url = request.url();
            if (url.host().equals(target.host()) && url.port() == target.port()) {
                return chain.proceed(request);
            }
            okhttp3.HttpUrl rewritten = url.newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            okhttp3.Response response = chain.proceed(request.newBuilder()
                    .url(rewritten)
                    .header("X-Forwarded-Host", url.host())
                    .build());
            // The app sees the response to the request it made, at the URL it named.
            return response.newBuilder().request(request).build();
        }
    }
}
