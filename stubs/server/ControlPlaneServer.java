// Stand-in for the control-plane server: the API and update host the app talks to, served from memory on this machine.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A small working replacement for the control-plane API and the update host: accounts, email codes
 * (each written to the log), access and refresh tokens with rotation and expiry, devices and their
 * keys, sessions, pending deletion and restore, provisioning, servers and connect configs, and the
 * update manifest with its APK. Every account is unpaid (no subscription, no trial); only tests
 * call {@link #setPaid}. One server runs per class loader: {@link #start()} starts it on a free
 * port of 127.0.0.1 with a certificate of its own, sets the setting ({@link ServerSetting}) and
 * returns its base URL. It is also the AWG node's peer: a UDP socket on 127.0.0.1 (the HTTPS port's
 * number if free) answers each handshake initiation with a handshake response.
 */
public final class ControlPlaneServer {
    /** The auth-device domain prefix that DeviceIdentityKeys.signProof requires of every signed challenge. */
    static final String DEVICE_MARKER = "pulseflow-auth-device-v1\u0000";
    /** The other brand prefixes the restored code signs with (ChallengeVerifier, DeviceAuthClient). */
    static final String[] SIGNED_MARKERS = {"pulseflow", "nimbusway", "vpnservice"};
    static final int DEVICE_LIMIT = 3;
    static final int XRAY_PORT = 8443;

    private static ControlPlaneServer running;

    private final SecureRandom random = new SecureRandom();
    private final byte[] secret = new byte[32];
    private final HttpServer http;
    private final String baseUrl;
    final BundleSigner signer = new BundleSigner();
    private final okhttp3.tls.HeldCertificate authority;
    private final okhttp3.tls.HeldCertificate certificate;
    private final ProbeTargets probes;
    private final DatagramSocket awgPeer;

    private final List<String> log = new ArrayList<>();
    private int logRead;
    private long nextId = 1;
    private long accessSeconds = 900;
    private long latestVersionCode = 2;
    private String latestVersionName = "1.1";
    private byte[] apk;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Challenge> challenges = new HashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, Session> usedRefreshTokens = new HashMap<>();
    /** Refresh tokens of sessions the server ended (deletion, device revoke): a refresh says why. */
    private final Map<String, Session> endedRefreshTokens = new HashMap<>();
    private final Map<String, Capability> capabilities = new HashMap<>();

    static final class Account {
        long id;
        String email;
        String password;
        boolean emailVerified;
        boolean paid;
        String state = "active";
        Instant restoreUntil;
        long generation;
        final Instant createdAt = Instant.now();
    }

    static final class Device {
        long id;
        String installationId;
        Long accountId;
        String signingSpki;
        String encryptionSpki;
        String state = "active";
        final Instant createdAt = Instant.now();
        Instant lastSeenAt = Instant.now();
    }

    static final class Challenge {
        String id;
        String kind;
        String email;
        String installationId;
        String purpose;
        String code;
        String signingSpki;
        String encryptionSpki;
        boolean acceptTerms;
        byte[] payload;
        String text;
        long expiresAt;
        int attempts;
        Long accountId;
    }

    static final class Session {
        final String id = UUID.randomUUID().toString();
        long accountId;
        String installationId;
        String accessToken;
        String refreshToken;
        long accessExpiresAt;
        boolean revoked;
    }

    static final class Capability {
        long accountId;
        String purpose;
        String installationId;
        long expiresAt;
    }

    static final class Reject extends RuntimeException {
        final int status;
        final String code;

        Reject(int status, String code, String detail) {
            super(detail);
            this.status = status;
            this.code = code;
        }
    }

    private ControlPlaneServer() throws IOException {
        random.nextBytes(secret);
        authority = new okhttp3.tls.HeldCertificate.Builder()
                .commonName("pulseflow stand-in authority")
                .certificateAuthority(0)
                .build();
        certificate = new okhttp3.tls.HeldCertificate.Builder()
                .commonName("pulseflow control-plane stand-in")
                .addSubjectAlternativeName("127.0.0.1")
                .addSubjectAlternativeName("localhost")
                .signedBy(authority)
                .build();
        okhttp3.tls.HandshakeCertificates serverCertificates = new okhttp3.tls.HandshakeCertificates.Builder()
                .heldCertificate(certificate)
                .build();
        probes = new ProbeTargets(authority, this::log);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverCertificates.sslContext()));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "control-plane-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        http = server;
        baseUrl = "https://127.0.0.1:" + server.getAddress().getPort() + "/";
        awgPeer = awgPeer(server.getAddress().getPort());
        apk = buildApk();
    }

    /** Starts the server once (per class loader), points the setting at it and returns its base URL. */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new ControlPlaneServer();
            } catch (IOException e) {
                throw new IllegalStateException("Control-plane stand-in failed to start", e);
            }
        }
        ServerSetting.set(ServerSetting.PROPERTY, running.baseUrl);
        ServerSetting.set(ServerSetting.CERT_PROPERTY, running.authority.certificatePem());
        ServerSetting.set(ServerSetting.PINS_PROPERTY, running.signer.pin());
        ServerSetting.set(ServerSetting.PROBE_PROPERTY, running.probes.describe());
        ServerSetting.installProbeRedirect();
        return running.baseUrl;
    }

    /** The running server (starting it if needed). */
    public static synchronized ControlPlaneServer get() {
        start();
        return running;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The port of the AWG peer's UDP socket on 127.0.0.1 (the Endpoint of every AWG config). */
    public int awgPort() {
        return awgPeer.getLocalPort();
    }

    /**
     * Opens the AWG peer's socket (on port if free, else on any) and answers each handshake
     * initiation (type 1) with a handshake response (type 2, 92 bytes, as WireGuard's); anything
     * else gets no answer.
     */
    private static DatagramSocket awgPeer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        DatagramSocket socket;
        try {
            socket = new DatagramSocket(new InetSocketAddress(loopback, port));
        } catch (SocketException taken) {
            socket = new DatagramSocket(new InetSocketAddress(loopback, 0));
        }
        DatagramSocket peer = socket;
        Thread thread = new Thread(() -> {
            byte[] buf = new byte[2048];
            while (!peer.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                try {
                    peer.receive(packet);
                } catch (IOException e) {
                    return;
                }
                if (packet.getLength() > 0 && buf[0] == 1) {
                    byte[] response = new byte[92];
                    response[0] = 2;
                    try {
                        peer.send(new DatagramPacket(response, response.length, packet.getSocketAddress()));
                    } catch (IOException ignored) {
                        // the initiator is gone: nothing to answer
                    }
                }
            }
        }, "awg-peer-stand-in");
        thread.setDaemon(true);
        thread.start();
        return peer;
    }

    /** The whole log, one line per entry. */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    /** The log lines written since the last call (the start command's {@code server} command). */
    public synchronized String logSinceLastCall() {
        StringBuilder out = new StringBuilder();
        for (String line : log.subList(logRead, log.size())) {
            out.append(line).append('\n');
        }
        logRead = log.size();
        return out.toString();
    }

    /** The last email code the log shows for this address, or null. */
    public synchronized String lastCode(String email) {
        String prefix = "email code for " + email.trim().toLowerCase() + ": ";
        for (int i = log.size() - 1; i >= 0; i--) {
            String line = log.get(i);
            int at = line.indexOf(prefix);
            if (at >= 0) {
                return line.substring(at + prefix.length()).trim();
            }
        }
        return null;
    }

    /** Sets an account paid or unpaid. Every account starts unpaid; only tests call this. */
    public static synchronized void setPaid(String email, boolean paid) {
        ControlPlaneServer server = get();
        synchronized (server) {
            Account account = server.accounts.get(email.trim().toLowerCase());
            if (account == null) {
                throw new IllegalArgumentException("unknown account " + email);
            }
            account.paid = paid;
        }
    }

    /** Lifetime of new access tokens in seconds (900 unless a test shortens it). */
    public synchronized void setAccessTokenSeconds(long seconds) {
        accessSeconds = seconds;
    }

    /** Whether auth/methods is served (true unless a test stands in an older server without it: 404). */
    public void setMethodsServed(boolean served) {
        methodsServed = served;
    }

    private volatile boolean methodsServed = true;

    /** The version the update manifest offers. */
    public synchronized void setLatestVersion(long versionCode, String versionName) {
        latestVersionCode = versionCode;
        latestVersionName = versionName;
        apk = buildApk();
    }

    public synchronized byte[] apkBytes() {
        return apk.clone();
    }

    /** The certificate (DER) the manifest names as the APK's signer: the server's own; a test installs it as the app's signer. */
    public byte[] signingCertificate() {
        return certificateDer();
    }

    /** SHA-256 of the certificate the APK names as its signer. */
    public String signingCertificateSha256() {
        return hex(sha256(certificateDer()));
    }

    private byte[] certificateDer() {
        try {
            return certificate.certificate().getEncoded();
        } catch (java.security.cert.CertificateEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void log(String line) {
        log.add(DateTimeFormatter.ISO_LOCAL_TIME.format(Instant.now().atOffset(ZoneOffset.UTC).toLocalTime().withNano(0)) + " " + line);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        int status;
        byte[] body;
        String type = "application/json";
        try {
            byte[] requestBody = exchange.getRequestBody().readAllBytes();
            Request request = new Request(exchange, requestBody);
            Object result;
            synchronized (this) {
                result = route(method, path, request);
            }
            if (result instanceof byte[]) {
                body = (byte[]) result;
                type = "application/vnd.android.package-archive";
            } else {
                body = result == null ? "{}".getBytes(StandardCharsets.UTF_8)
                        : result.toString().getBytes(StandardCharsets.UTF_8);
            }
            status = 200;
        } catch (Reject reject) {
            JsonObject error = new JsonObject();
            error.addProperty("code", reject.code);
            error.addProperty("detail", reject.getMessage());
            body = error.toString().getBytes(StandardCharsets.UTF_8);
            status = reject.status;
            log(method + " " + path + " -> " + status + " " + reject.code);
        } catch (Exception e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", "bad_request");
            error.addProperty("detail", String.valueOf(e.getMessage()));
            body = error.toString().getBytes(StandardCharsets.UTF_8);
            status = 400;
            log(method + " " + path + " -> 400 " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        if (status == 401) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static final class Request {
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final JsonObject json;
        final String authorization;
        final String deviceId;

        Request(HttpExchange exchange, byte[] body) {
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8);
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(text, form);
                json = new JsonObject();
            } else if (!text.isBlank()) {
                JsonElement parsed = JsonParser.parseString(text);
                json = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            } else {
                json = new JsonObject();
            }
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            deviceId = exchange.getRequestHeaders().getFirst("X-Device-Id");
        }

        static void parseForm(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        String str(String key) {
            JsonElement value = json.get(key);
            if (value == null || value.isJsonNull()) {
                return query.get(key);
            }
            return value.getAsString();
        }

        String need(String key) {
            String value = str(key);
            if (value == null || value.isBlank()) {
                throw new Reject(422, "validation_error", key + " is required");
            }
            return value;
        }

        boolean bool(String key) {
            JsonElement value = json.get(key);
            return value != null && !value.isJsonNull() && value.getAsBoolean();
        }
    }

    /** Routes outside AccountNetworkState.ALLOWED_ROUTES carry a Bearer token; /auth/refresh carries its refresh token. */
    private static final java.util.Set<String> ANONYMOUS = new java.util.HashSet<>(Arrays.asList(
            "POST /auth/login", "GET /auth/methods", "POST /auth/passwordless/start", "POST /auth/passwordless/resend",
            "POST /auth/passwordless/verify", "POST /auth/device/challenge", "POST /auth/device/verify",
            "POST /auth/passwordless/delete-account", "POST /auth/passwordless/restore-account",
            "POST /auth/passwordless/revoke-all-devices", "POST /auth/register", "POST /auth/restore-account",
            "POST /auth/forgot-password", "GET /billing/plans", "GET /ip", "POST /auth/refresh"));

    private Object route(String method, String path, Request r) throws Exception {
        if (path.startsWith("/android/")) {
            return update(method, path);
        }
        String route = method + " " + path;
        if (r.deviceId == null || r.deviceId.isBlank()) {
            if (!path.startsWith("/auth/device-management/")) {
                throw new Reject(400, "device_id_required", "X-Device-Id header is required");
            }
        }
        if (!ANONYMOUS.contains(route) && bearer(r) == null) {
            throw new Reject(401, "authentication_required", "Not authenticated");
        }
        log(route);
        switch (route) {
            case "GET /auth/methods": if (methodsServed) return methods(); else throw new Reject(404, "not_found", "No route " + route);
            case "POST /auth/login": return passwordLogin(r);
            case "POST /auth/register": return register(r);
            case "POST /auth/forgot-password": return forgotPassword(r);
            case "POST /auth/restore-account": return restorePassword(r);
            case "POST /auth/refresh": return refresh(r);
            case "POST /auth/logout":
            case "POST /auth/logout-session": return logout(r);
            case "GET /auth/me": return me(r);
            case "POST /auth/delete-account": return deleteAccount(r);
            case "POST /auth/passwordless/start": return emailStart(r);
            case "POST /auth/passwordless/resend": return emailResend(r);
            case "POST /auth/passwordless/verify": return emailVerify(r);
            case "POST /auth/passwordless/delete-account": return capabilityAction(r, "delete_account");
            case "POST /auth/passwordless/restore-account": return capabilityAction(r, "restore_account");
            case "POST /auth/passwordless/revoke-all-devices": return capabilityAction(r, "revoke_all_devices");
            case "POST /auth/device/challenge": return deviceChallenge(r);
            case "POST /auth/device/verify": return deviceVerify(r);
            case "GET /auth/device-management/summary": return deviceSummary(r);
            case "POST /auth/device-management/revoke": return deviceRevoke(r);
            case "POST /auth/device-management/activate": return deviceActivate(r);
            case "POST /provisioning/challenge": return provisioningChallenge(r);
            case "POST /provisioning/register": return provisioningRegister(r);
            case "POST /provisioning/bundle": return provisioningBundle(r);
            case "GET /connect/servers": return servers(r);
            case "GET /connect/recommendations": return recommendations(r);
            case "GET /connect/config":
            case "POST /connect/config": return connectConfig(r);
            case "GET /billing/plans": return plans();
            case "GET /billing/summary": return billingSummary(r);
            case "GET /ip": return ip();
            default: throw new Reject(404, "not_found", "No route " + route);
        }
    }

    // ---------------------------------------------------------------- accounts and tokens

    private static String bearer(Request r) {
        String header = r.authorization;
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String token = header.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    private Account account(String email) {
        return email == null ? null : settle(accounts.get(email.trim().toLowerCase()));
    }

    private Account accountById(long id) {
        for (Account account : accounts.values()) {
            if (account.id == id) {
                return settle(account);
            }
        }
        return null;
    }

    /** An account whose restore window has passed is deleted. */
    private Account settle(Account account) {
        if (account != null && account.state.equals("pending_deletion") && Instant.now().isAfter(account.restoreUntil)) {
            account.state = "deleted";
            log("account deleted " + account.email);
        }
        return account;
    }

    private Account newAccount(String email, String password, boolean verified) {
        Account account = new Account();
        account.id = nextId++;
        account.email = email.trim().toLowerCase();
        account.password = password;
        account.emailVerified = verified;
        accounts.put(account.email, account);
        log("account created " + account.email + " id=" + account.id + " (unpaid)");
        return account;
    }

    /** The session behind a Bearer access token; rejects unknown, expired and revoked ones. */
    private Session session(Request r) {
        String token = bearer(r);
        Session session = token == null ? null : accessTokens.get(token);
        if (session == null || session.revoked) {
            throw new Reject(401, "invalid_token", "Invalid token");
        }
        if (Instant.now().getEpochSecond() >= session.accessExpiresAt) {
            throw new Reject(401, "token_expired", "Token expired");
        }
        Account account = accountById(session.accountId);
        if (account == null || account.state.equals("deleted")) {
            throw new Reject(401, "account_deleted", "Account deleted");
        }
        if (account.state.equals("pending_deletion")) {
            throw new Reject(403, "account_pending_deletion", "Account is pending deletion");
        }
        Device device = session.installationId == null ? null : devices.get(session.installationId);
        if (device != null && device.state.equals("revoked")) {
            throw new Reject(401, "device_revoked", "Device revoked");
        }
        if (device != null) {
            device.lastSeenAt = Instant.now();
        }
        return session;
    }

    private Session issue(Account account, String installationId) {
        Session session = new Session();
        session.accountId = account.id;
        session.installationId = installationId;
        rotate(session);
        return session;
    }

    private void rotate(Session session) {
        if (session.accessToken != null) {
            accessTokens.remove(session.accessToken);
        }
        if (session.refreshToken != null) {
            refreshTokens.remove(session.refreshToken);
            usedRefreshTokens.put(session.refreshToken, session);
        }
        long now = Instant.now().getEpochSecond();
        session.accessExpiresAt = now + accessSeconds;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", String.valueOf(session.accountId));
        // The provisioning account binding (TokenParser reads "pab"): the bundle's account_binding.
        claims.addProperty("pab", accountBinding(session.accountId));
        claims.addProperty("sid", session.id);
        if (session.installationId != null) {
            claims.addProperty("did", session.installationId);
        }
        claims.addProperty("typ", "access");
        claims.addProperty("iat", now);
        claims.addProperty("exp", session.accessExpiresAt);
        claims.addProperty("jti", UUID.randomUUID().toString());
        session.accessToken = jwt(claims);
        session.refreshToken = "rt_" + token(32);
        accessTokens.put(session.accessToken, session);
        refreshTokens.put(session.refreshToken, session);
    }

    private void revokeSessions(long accountId, String installationId) {
        for (Session session : new ArrayList<>(accessTokens.values())) {
            if (session.accountId == accountId && (installationId == null || installationId.equals(session.installationId))) {
                session.revoked = true;
                accessTokens.remove(session.accessToken);
                refreshTokens.remove(session.refreshToken);
                endedRefreshTokens.put(session.refreshToken, session);
            }
        }
    }

    private JsonObject tokenOut(Session session) {
        JsonObject out = new JsonObject();
        out.addProperty("access_token", session.accessToken);
        out.addProperty("token_type", "bearer");
        out.addProperty("refresh_token", session.refreshToken);
        return out;
    }

    private JsonObject methods() {
        JsonObject out = new JsonObject();
        out.addProperty("protocol_version", 1);
        out.addProperty("email_otp", true);
        out.addProperty("device_recovery", true);
        out.addProperty("legacy_password", true);
        out.addProperty("auto_register", true);
        out.addProperty("terms_version", "2026-01");
        out.addProperty("privacy_version", "2026-01");
        out.addProperty("device_self_service", true);
        return out;
    }

    private JsonObject passwordLogin(Request r) {
        String email = r.form.getOrDefault("username", r.str("username"));
        String password = r.form.getOrDefault("password", r.str("password"));
        Account account = account(email);
        if (account == null || account.password == null || !account.password.equals(password)
                || account.state.equals("deleted")) {
            throw new Reject(401, "invalid_credentials", "Incorrect username or password");
        }
        if (account.state.equals("pending_deletion")) {
            throw new Reject(403, "account_pending_deletion", "Account is pending deletion");
        }
        log("password sign-in " + account.email);
        return tokenOut(issue(account, r.deviceId));
    }

    private JsonObject register(Request r) {
        String email = r.need("email");
        String password = r.need("password");
        if (!email.contains("@")) {
            throw new Reject(422, "invalid_email", "Invalid email");
        }
        if (password.length() < 8) {
            throw new Reject(422, "weak_password", "Password must be at least 8 characters");
        }
        Account existing = account(email);
        if (existing != null && !existing.state.equals("deleted")) {
            throw new Reject(400, "email_taken", "Email already registered");
        }
        Account account = newAccount(email, password, false);
        String code = digits(6);
        log("email confirmation code for " + account.email + ": " + code);
        return tokenOut(issue(account, r.deviceId));
    }

    private JsonObject forgotPassword(Request r) {
        Account account = account(r.need("email"));
        if (account != null) {
            log("password reset code for " + account.email + ": " + digits(6));
        }
        return new JsonObject();
    }

    private JsonObject restorePassword(Request r) {
        Account account = account(r.need("email"));
        if (account == null || account.password == null || !account.password.equals(r.need("password"))) {
            throw new Reject(401, "invalid_credentials", "Incorrect username or password");
        }
        restore(account);
        return tokenOut(issue(account, r.deviceId));
    }

    private void restore(Account account) {
        if (!account.state.equals("pending_deletion") || Instant.now().isAfter(account.restoreUntil)) {
            throw new Reject(409, "account_not_pending_deletion", "Account is not pending deletion");
        }
        account.state = "active";
        account.restoreUntil = null;
        log("account restored " + account.email);
    }

    private void markForDeletion(Account account) {
        account.state = "pending_deletion";
        account.restoreUntil = Instant.now().plusSeconds(30L * 86400L);
        revokeSessions(account.id, null);
        log("account pending deletion " + account.email + " until " + account.restoreUntil);
    }

    private JsonObject refresh(Request r) {
        String token = r.need("refresh_token");
        Session session = refreshTokens.get(token);
        Session ended = endedRefreshTokens.get(token);
        if (session == null && ended == null) {
            Session reused = usedRefreshTokens.get(token);
            if (reused != null) {
                // A refresh token is good once: replaying a rotated one ends its session.
                revokeSessions(reused.accountId, reused.installationId);
            }
            throw new Reject(401, "invalid_token", "Invalid refresh token");
        }
        // A session the server ended answers with the account's or device's terminal code.
        Session checked = session != null ? session : ended;
        Account account = accountById(checked.accountId);
        if (account == null || account.state.equals("deleted")) {
            throw new Reject(401, "account_deleted", "Account deleted");
        }
        if (account.state.equals("pending_deletion")) {
            throw new Reject(403, "account_pending_deletion", "Account is pending deletion");
        }
        Device device = checked.installationId == null ? null : devices.get(checked.installationId);
        if (device != null && device.state.equals("revoked")) {
            throw new Reject(401, "device_revoked", "Device revoked");
        }
        if (session == null) {
            throw new Reject(401, "invalid_token", "Session ended");
        }
        rotate(session);
        return tokenOut(session);
    }

    private JsonObject logout(Request r) {
        Session session = session(r);
        session.revoked = true;
        accessTokens.remove(session.accessToken);
        refreshTokens.remove(session.refreshToken);
        return new JsonObject();
    }

    private JsonObject me(Request r) {
        Account account = accountById(session(r).accountId);
        JsonObject out = new JsonObject();
        out.addProperty("id", String.valueOf(account.id));
        out.addProperty("email", account.email);
        out.addProperty("username", account.email);
        out.addProperty("email_verified", account.emailVerified);
        out.addProperty("is_verified", account.emailVerified);
        return out;
    }

    private JsonObject deleteAccount(Request r) {
        Account account = accountById(session(r).accountId);
        if (account.password == null || !account.password.equals(r.need("password"))) {
            throw new Reject(403, "invalid_password", "Incorrect password");
        }
        markForDeletion(account);
        return new JsonObject();
    }

    private JsonObject billingSummary(Request r) {
        Account account = accountById(session(r).accountId);
        JsonObject out = new JsonObject();
        out.addProperty("status", account.paid ? "active" : "none");
        out.addProperty("max_devices", DEVICE_LIMIT);
        out.addProperty("devices_used", activeDevices(account.id).size());
        if (account.paid) {
            out.addProperty("plan_code", "test");
            out.addProperty("plan_name", "Test plan");
            out.addProperty("expires_at", Instant.now().plusSeconds(30L * 86400L).toString());
            out.addProperty("max_servers", 2);
        }
        return out;
    }

    /** The plan catalogue (PlanOut); buying is not served, so no account ever holds one. */
    private static JsonArray plans() {
        JsonObject plan = new JsonObject();
        plan.addProperty("code", "standard");
        plan.addProperty("name", "Standard");
        plan.addProperty("price_cents", 499);
        plan.addProperty("currency", "EUR");
        plan.addProperty("max_servers", 2);
        plan.addProperty("max_devices", DEVICE_LIMIT);
        plan.addProperty("is_active", true);
        JsonArray plans = new JsonArray();
        plans.add(plan);
        return plans;
    }

    private JsonObject ip() {
        JsonObject out = new JsonObject();
        out.addProperty("ip", "127.0.0.1");
        out.addProperty("country", "ZZ");
        out.addProperty("country_name", "Local");
        return out;
    }

    // ---------------------------------------------------------------- passwordless

    private JsonObject emailStart(Request r) throws Exception {
        String email = r.need("email").trim().toLowerCase();
        String installationId = uuid(r.need("installation_id"));
        String purpose = r.need("purpose");
        if (!Arrays.asList("login_or_register", "delete_account", "restore_account", "revoke_all_devices").contains(purpose)) {
            throw new Reject(422, "invalid_purpose", "Unknown purpose");
        }
        JsonObject enrollment = r.json.has("enrollment") && r.json.get("enrollment").isJsonObject()
                ? r.json.getAsJsonObject("enrollment") : null;
        if (enrollment == null) {
            throw new Reject(422, "enrollment_required", "enrollment is required");
        }
        String signingSpki = enrollment.get("signing_public_key_spki").getAsString();
        String encryptionSpki = enrollment.get("encryption_public_key_spki").getAsString();
        byte[] signingFp = fingerprint(signingSpki, enrollment.get("signing_key_fingerprint_sha256").getAsString());
        byte[] encryptionFp = fingerprint(encryptionSpki, enrollment.get("encryption_key_fingerprint_sha256").getAsString());
        Account account = account(email);
        if (!purpose.equals("login_or_register") && (account == null || account.state.equals("deleted"))) {
            throw new Reject(404, "account_not_found", "No such account");
        }
        Challenge challenge = new Challenge();
        challenge.id = UUID.randomUUID().toString();
        challenge.kind = "email";
        challenge.email = email;
        challenge.installationId = installationId;
        challenge.purpose = purpose;
        challenge.signingSpki = signingSpki;
        challenge.encryptionSpki = encryptionSpki;
        challenge.acceptTerms = r.bool("accept_terms_if_new");
        challenge.expiresAt = Instant.now().getEpochSecond() + 600;
        challenge.payload = proofPayload(challenge.id, installationId, "email:" + purpose, challenge.expiresAt, signingFp, encryptionFp);
        challenges.put(challenge.id, challenge);
        newCode(challenge);
        return emailChallenge(challenge);
    }

    private void newCode(Challenge challenge) {
        challenge.code = digits(6);
        challenge.attempts = 0;
        log("email code for " + challenge.email + ": " + challenge.code);
    }

    private JsonObject emailChallenge(Challenge challenge) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "accepted");
        out.addProperty("challenge_id", challenge.id);
        out.addProperty("protocol_version", 1);
        out.addProperty("code_length", 6);
        out.addProperty("expires_in", Math.max(1, challenge.expiresAt - Instant.now().getEpochSecond()));
        out.addProperty("resend_after", 30);
        out.addProperty("proof_payload", BundleSigner.b64(challenge.payload));
        return out;
    }

    private Challenge liveChallenge(String id, String kind) {
        Challenge challenge = id == null ? null : challenges.get(id);
        if (challenge == null || !challenge.kind.equals(kind) || Instant.now().getEpochSecond() >= challenge.expiresAt) {
            throw new Reject(400, "challenge_unavailable", "Challenge is unknown or expired");
        }
        return challenge;
    }

    private JsonObject emailResend(Request r) {
        Challenge challenge = liveChallenge(r.need("challenge_id"), "email");
        newCode(challenge);
        return emailChallenge(challenge);
    }

    private JsonObject emailVerify(Request r) throws Exception {
        Challenge challenge = liveChallenge(r.need("challenge_id"), "email");
        if (!challenge.code.equals(r.need("code"))) {
            if (++challenge.attempts >= 5) {
                challenges.remove(challenge.id);
                throw new Reject(400, "challenge_unavailable", "Too many wrong codes");
            }
            throw new Reject(400, "invalid_code", "Wrong code");
        }
        if (!verify(challenge.signingSpki, challenge.payload, r.need("proof_signature"))) {
            throw new Reject(401, "invalid_proof", "Device proof does not verify");
        }
        Account account = account(challenge.email);
        // A sign-in of an account pending deletion is answered with the capability to restore it.
        boolean pendingSignIn = challenge.purpose.equals("login_or_register") && account != null && account.state.equals("pending_deletion");
        String purpose = pendingSignIn ? "restore_account" : challenge.purpose;
        if (challenge.purpose.equals("login_or_register") && !pendingSignIn) {
            if (account == null || account.state.equals("deleted")) {
                if (!challenge.acceptTerms) {
                    throw new Reject(400, "legal_consent_required", "Terms must be accepted");
                }
                account = newAccount(challenge.email, null, true);
            }
            challenges.remove(challenge.id);
            account.emailVerified = true;
            Device device = enroll(challenge.installationId, account, challenge.signingSpki, challenge.encryptionSpki);
            if (!device.state.equals("active")) {
                if (!r.bool("device_self_service")) {
                    throw new Reject(409, "device_limit_reached", "Device limit reached");
                }
                return managementOnly(account, device);
            }
            return authenticated(account, issue(account, challenge.installationId), "login_or_register");
        }
        if (account == null || account.state.equals("deleted")) {
            throw new Reject(404, "account_not_found", "No such account");
        }
        if (challenge.purpose.equals("restore_account") && !account.state.equals("pending_deletion")) {
            throw new Reject(409, "account_not_pending_deletion", "Account is not pending deletion");
        }
        challenges.remove(challenge.id);
        Capability capability = new Capability();
        capability.accountId = account.id;
        capability.purpose = purpose;
        capability.installationId = challenge.installationId;
        capability.expiresAt = Instant.now().getEpochSecond() + 600;
        String token = "cap_" + token(32);
        capabilities.put(token, capability);
        JsonObject out = result(account.state.equals("pending_deletion") && purpose.equals("restore_account")
                ? "account_pending_deletion" : "reauthenticated", account);
        out.addProperty("purpose", purpose);
        out.addProperty("reauth_capability", token);
        if (account.restoreUntil != null) {
            out.addProperty("restore_until", account.restoreUntil.toString());
        }
        return out;
    }

    private JsonObject capabilityAction(Request r, String purpose) {
        Capability capability = capabilities.remove(r.need("capability"));
        if (capability == null || !capability.purpose.equals(purpose) || Instant.now().getEpochSecond() >= capability.expiresAt) {
            throw new Reject(403, "capability_invalid", "Capability is unknown, used or expired");
        }
        Account account = accountById(capability.accountId);
        switch (purpose) {
            case "delete_account":
                markForDeletion(account);
                return new JsonObject();
            case "revoke_all_devices":
                for (Device device : devices.values()) {
                    if (Long.valueOf(account.id).equals(device.accountId)) {
                        device.state = "revoked";
                    }
                }
                revokeSessions(account.id, null);
                log("all devices revoked for " + account.email);
                return new JsonObject();
            default:
                restore(account);
                return authenticated(account, issue(account, capability.installationId), purpose);
        }
    }

    private JsonObject result(String status, Account account) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("account_id", account.id);
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("email", account.email);
        user.addProperty("email_verified", account.emailVerified);
        out.add("user", user);
        out.addProperty("auth_enrolled", false);
        return out;
    }

    private JsonObject authenticated(Account account, Session session, String purpose) {
        JsonObject out = result("authenticated", account);
        out.addProperty("access_token", session.accessToken);
        out.addProperty("refresh_token", session.refreshToken);
        out.addProperty("auth_enrolled", session.installationId != null && devices.containsKey(session.installationId));
        out.addProperty("purpose", purpose);
        log("signed in " + account.email + " on " + session.installationId);
        return out;
    }

    private JsonObject managementOnly(Account account, Device device) {
        long expiresIn = 600;
        JsonObject claims = new JsonObject();
        claims.addProperty("scope", "device_management");
        claims.addProperty("aud", "vpnservice-device-self-service-v1");
        claims.addProperty("did", device.installationId);
        claims.addProperty("sub", account.email);
        claims.addProperty("uid", account.id);
        claims.addProperty("sid", UUID.randomUUID().toString());
        claims.addProperty("exp", Instant.now().getEpochSecond() + expiresIn);
        JsonObject out = result("management_only", account);
        out.addProperty("management_token", jwt(claims));
        out.addProperty("management_expires_in", expiresIn);
        log("device limit reached for " + account.email + "; management only on " + device.installationId);
        return out;
    }

    /** Binds an installation and its keys to an account; over the device limit it stays pending. */
    private Device enroll(String installationId, Account account, String signingSpki, String encryptionSpki) {
        Device device = devices.get(installationId);
        if (device == null) {
            device = new Device();
            device.id = nextId++;
            device.installationId = installationId;
            devices.put(installationId, device);
        }
        if (device.accountId == null || device.accountId != account.id || !device.state.equals("active")) {
            device.accountId = account.id;
            // Not counted among the account's active devices while its own place is decided.
            device.state = "pending";
            device.state = activeDevices(account.id).size() < DEVICE_LIMIT ? "active" : "pending";
        }
        device.signingSpki = signingSpki;
        device.encryptionSpki = encryptionSpki;
        device.lastSeenAt = Instant.now();
        return device;
    }

    private List<Device> activeDevices(long accountId) {
        List<Device> out = new ArrayList<>();
        for (Device device : devices.values()) {
            if (Long.valueOf(accountId).equals(device.accountId) && device.state.equals("active")) {
                out.add(device);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- device sign-in

    private JsonObject deviceChallenge(Request r) throws Exception {
        String installationId = uuid(r.need("installation_id"));
        Device device = devices.get(installationId);
        if (device == null || device.accountId == null || device.signingSpki == null) {
            throw new Reject(404, "device_not_found", "Unknown device");
        }
        if (device.state.equals("revoked")) {
            throw new Reject(403, "device_revoked", "Device revoked");
        }
        String hint = r.str("email_hint");
        Account account = accountById(device.accountId);
        if (account == null || account.state.equals("deleted") || (hint != null && !hint.equalsIgnoreCase(account.email))) {
            throw new Reject(404, "account_not_found", "No such account");
        }
        Challenge challenge = new Challenge();
        challenge.id = UUID.randomUUID().toString();
        challenge.kind = "device";
        challenge.installationId = installationId;
        challenge.accountId = account.id;
        challenge.expiresAt = Instant.now().getEpochSecond() + 300;
        challenge.payload = proofPayload(challenge.id, installationId, "device_recovery", challenge.expiresAt, new byte[32], new byte[32]);
        challenges.put(challenge.id, challenge);
        JsonObject out = new JsonObject();
        out.addProperty("challenge_id", challenge.id);
        out.addProperty("protocol_version", 1);
        out.addProperty("expires_in", 300);
        out.addProperty("proof_payload", BundleSigner.b64(challenge.payload));
        return out;
    }

    private JsonObject deviceVerify(Request r) throws Exception {
        Challenge challenge = liveChallenge(r.need("challenge_id"), "device");
        if (!challenge.installationId.equals(r.need("installation_id"))) {
            throw new Reject(400, "challenge_unavailable", "Challenge belongs to another installation");
        }
        Device device = devices.get(challenge.installationId);
        if (device.state.equals("revoked")) {
            throw new Reject(403, "device_revoked", "Device revoked");
        }
        if (!verify(device.signingSpki, challenge.payload, r.need("proof_signature"))) {
            throw new Reject(401, "invalid_proof", "Device proof does not verify");
        }
        challenges.remove(challenge.id);
        Account account = accountById(challenge.accountId);
        if (account.state.equals("pending_deletion")) {
            throw new Reject(403, "account_pending_deletion", "Account is pending deletion");
        }
        return authenticated(account, issue(account, device.installationId), "device_recovery");
    }

    // ---------------------------------------------------------------- device management

    /** A management token (from management_only) or an access token; returns the account id and the token's claims. */
    private JsonObject manager(Request r) {
        String token = bearer(r);
        if (token != null && accessTokens.containsKey(token)) {
            Session session = session(r);
            JsonObject claims = new JsonObject();
            claims.addProperty("uid", session.accountId);
            claims.addProperty("did", session.installationId);
            return claims;
        }
        JsonObject claims = token == null ? null : verifyJwt(token);
        if (claims == null || !"device_management".equals(str(claims, "scope"))) {
            throw new Reject(401, "invalid_token", "Invalid token");
        }
        if (claims.get("exp").getAsLong() <= Instant.now().getEpochSecond()) {
            throw new Reject(401, "token_expired", "Token expired");
        }
        claims.addProperty("management", true);
        return claims;
    }

    private JsonObject deviceSummary(Request r) {
        JsonObject claims = manager(r);
        long accountId = claims.get("uid").getAsLong();
        String current = str(claims, "did");
        JsonArray list = new JsonArray();
        int occupied = 0;
        for (Device device : devices.values()) {
            if (!Long.valueOf(accountId).equals(device.accountId) || device.state.equals("revoked")) {
                continue;
            }
            if (device.state.equals("active")) {
                occupied++;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", device.id);
            item.addProperty("name", "Android " + device.installationId.substring(0, 8));
            item.addProperty("created_at", device.createdAt.toString());
            item.addProperty("last_seen_at", device.lastSeenAt.toString());
            item.addProperty("is_current", device.installationId.equals(current));
            item.addProperty("state", device.state);
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("limit", DEVICE_LIMIT);
        out.addProperty("occupied", occupied);
        out.addProperty("current_installation_id", current);
        Device currentDevice = current == null ? null : devices.get(current);
        out.addProperty("can_activate", currentDevice != null && !currentDevice.state.equals("active") && occupied < DEVICE_LIMIT);
        out.add("devices", list);
        out.addProperty("read_only", false);
        out.addProperty("can_revoke", true);
        return out;
    }

    private JsonObject deviceRevoke(Request r) throws Exception {
        JsonObject claims = manager(r);
        long accountId = claims.get("uid").getAsLong();
        String operationId = r.need("operation_id");
        long deviceId = Long.parseLong(r.need("device_id"));
        if (claims.has("management")) {
            managementProof(claims, "revoke", operationId, String.valueOf(deviceId), r.need("proof_signature"));
        }
        Device target = null;
        for (Device device : devices.values()) {
            if (device.id == deviceId && Long.valueOf(accountId).equals(device.accountId)) {
                target = device;
            }
        }
        if (target == null) {
            throw new Reject(404, "device_not_found", "Unknown device");
        }
        target.state = "revoked";
        revokeSessions(accountId, target.installationId);
        log("device revoked " + target.installationId);
        JsonObject out = new JsonObject();
        out.addProperty("status", "revoked");
        out.addProperty("operation_id", operationId);
        return out;
    }

    private JsonObject deviceActivate(Request r) throws Exception {
        JsonObject claims = manager(r);
        if (!claims.has("management")) {
            throw new Reject(403, "management_token_required", "Activation needs a device-management token");
        }
        String installationId = str(claims, "did");
        String operationId = r.need("operation_id");
        managementProof(claims, "activate", operationId, installationId, r.need("proof_signature"));
        Account account = accountById(claims.get("uid").getAsLong());
        Device device = devices.get(installationId);
        if (activeDevices(account.id).size() >= DEVICE_LIMIT) {
            throw new Reject(409, "device_limit_reached", "Device limit reached");
        }
        device.state = "active";
        log("device activated " + installationId);
        return authenticated(account, issue(account, installationId), "device_management");
    }

    /** Checks the device's signature over its management proof message, under any brand prefix the code signs with. */
    private void managementProof(JsonObject claims, String action, String operationId, String target, String signature) throws Exception {
        String installationId = str(claims, "did");
        Device device = devices.get(installationId);
        String json = "{\"action\":\"" + action + "\",\"installation_id\":\"" + installationId + "\",\"operation_id\":\""
                + operationId + "\",\"session_id\":\"" + str(claims, "sid") + "\",\"target\":\"" + target + "\"}";
        for (String brand : SIGNED_MARKERS) {
            byte[] message = (brand + "-auth-device-v1\u0000management-v1\u0000" + json).getBytes(StandardCharsets.US_ASCII);
            if (device != null && verify(device.signingSpki, message, signature)) {
                return;
            }
        }
        throw new Reject(401, "invalid_proof", "Device proof does not verify");
    }

    // ---------------------------------------------------------------- provisioning

    private JsonObject provisioningChallenge(Request r) {
        Session session = session(r);
        String installationId = uuid(r.need("installation_id"));
        Challenge challenge = new Challenge();
        challenge.id = UUID.randomUUID().toString();
        challenge.kind = "provisioning";
        challenge.installationId = installationId;
        challenge.accountId = session.accountId;
        challenge.expiresAt = Instant.now().getEpochSecond() + 300;
        // The signed-challenge layout again (DeviceIdentityKeys.signProof takes 180 to 512 bytes under its prefix).
        challenge.payload = proofPayload(challenge.id, installationId, "provisioning", challenge.expiresAt, new byte[32], new byte[32]);
        challenge.text = BundleSigner.b64(challenge.payload);
        challenges.put(challenge.id, challenge);
        JsonObject out = new JsonObject();
        out.addProperty("challenge_id", challenge.id);
        out.addProperty("challenge", challenge.text);
        out.addProperty("expires_at", Instant.ofEpochSecond(challenge.expiresAt).toString());
        return out;
    }

    private JsonObject provisioningRegister(Request r) throws Exception {
        Session session = session(r);
        Challenge challenge = liveChallenge(r.need("challenge_id"), "provisioning");
        String installationId = r.need("installation_id");
        if (!challenge.installationId.equals(installationId) || !challenge.text.equals(r.need("challenge"))
                || challenge.accountId != session.accountId) {
            throw new Reject(400, "challenge_unavailable", "Challenge does not match");
        }
        String signingSpki = r.need("signing_public_key_spki");
        String encryptionSpki = r.need("encryption_public_key_spki");
        fingerprint(signingSpki, r.need("signing_key_fingerprint_sha256"));
        fingerprint(encryptionSpki, r.need("encryption_key_fingerprint_sha256"));
        if (!verify(signingSpki, challenge.payload, r.need("challenge_signature"))) {
            throw new Reject(401, "invalid_proof", "Challenge signature does not verify");
        }
        challenges.remove(challenge.id);
        Account account = accountById(session.accountId);
        Device device = enroll(installationId, account, signingSpki, encryptionSpki);
        log("provisioning registered " + installationId + " for " + account.email);
        JsonObject out = new JsonObject();
        out.addProperty("installation_id", installationId);
        out.addProperty("signing_key_fingerprint_sha256", r.need("signing_key_fingerprint_sha256"));
        out.addProperty("encryption_key_fingerprint_sha256", r.need("encryption_key_fingerprint_sha256"));
        out.addProperty("registered_at", device.lastSeenAt.toString());
        return out;
    }

    private JsonObject provisioningBundle(Request r) throws Exception {
        Session session = session(r);
        String installationId = uuid(r.need("installation_id"));
        r.need("request_id");
        Device device = devices.get(installationId);
        if (device == null || device.encryptionSpki == null || !Long.valueOf(session.accountId).equals(device.accountId)) {
            throw new Reject(409, "device_not_registered", "Installation is not registered");
        }
        if (!device.state.equals("active")) {
            throw new Reject(403, "device_revoked", "Device is not active");
        }
        Account account = accountById(session.accountId);
        entitled(account);
        long now = Instant.now().getEpochSecond();
        JsonObject payload = new JsonObject();
        payload.addProperty("schema_version", 1);
        payload.addProperty("bundle_id", UUID.randomUUID().toString());
        payload.addProperty("installation_id", installationId);
        payload.addProperty("account_binding", accountBinding(account.id));
        payload.addProperty("subscription_id", "sub_" + account.id);
        payload.addProperty("generation", ++account.generation);
        payload.addProperty("issued_at", now);
        payload.addProperty("not_before", now);
        payload.addProperty("expires_at", now + 7L * 86400L);
        payload.addProperty("grace_until", now + 10L * 86400L);
        JsonArray routes = new JsonArray();
        routes.add(xrayRoute());
        routes.add(awgRoute());
        payload.add("routes", routes);
        PublicKey encryptionKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getUrlDecoder().decode(device.encryptionSpki)));
        log("provisioning bundle generation " + account.generation + " for " + installationId);
        return JsonParser.parseString(signer.seal(installationId, encryptionKey, payload.toString())).getAsJsonObject();
    }

    private String accountBinding(long accountId) {
        return BundleSigner.b64(hmac(("account:" + accountId).getBytes(StandardCharsets.UTF_8)));
    }

    private void entitled(Account account) {
        if (!account.paid) {
            throw new Reject(403, "subscription_required", "Subscription required");
        }
    }

    // ---------------------------------------------------------------- servers and connect

    private JsonObject xrayRoute() {
        JsonObject xray = new JsonObject();
        xray.addProperty("type", "vless");
        xray.addProperty("server", "127.0.0.1");
        xray.addProperty("port", XRAY_PORT);
        xray.addProperty("user_id", "6f1c2d3e-4a5b-4c6d-8e7f-0a1b2c3d4e5f");
        xray.addProperty("encryption", "none");
        xray.addProperty("flow", "xtls-rprx-vision");
        xray.addProperty("network", "tcp");
        xray.addProperty("security", "reality");
        xray.addProperty("server_name", "localhost");
        xray.addProperty("public_key", realityKey());
        xray.addProperty("short_id", "a1b2c3d4");
        xray.addProperty("fingerprint", "chrome");
        xray.add("alpn", JsonNull.INSTANCE);
        xray.addProperty("spider_x", "/");
        xray.add("dns", JsonNull.INSTANCE);
        JsonObject route = node(1, "xray");
        route.add("xray", xray);
        return route;
    }

    private JsonObject awgRoute() {
        JsonObject route = node(2, "amneziawg");
        route.addProperty("awg_protocol_version", "2");
        route.addProperty("awg_quick_config", awgConfig());
        return route;
    }

    private JsonObject node(int id, String protocol) {
        JsonObject route = new JsonObject();
        route.addProperty("route_id", "route-" + id);
        route.addProperty("node_id", id);
        route.addProperty("display_name", id == 1 ? "Local stealth" : "Local fast");
        route.addProperty("country_code", "NL");
        route.addProperty("city", "Amsterdam");
        route.addProperty("protocol", protocol);
        route.addProperty("endpoint_host", "127.0.0.1");
        route.addProperty("endpoint_port", id == 1 ? XRAY_PORT : awgPort());
        return route;
    }

    private String realityKey() {
        return BundleSigner.b64(Arrays.copyOf(hmac("reality".getBytes(StandardCharsets.UTF_8)), 32));
    }

    private String awgConfig() {
        Base64.Encoder b64 = Base64.getEncoder();
        return "[Interface]\n"
                + "PrivateKey = " + b64.encodeToString(hmac("awg-client".getBytes(StandardCharsets.UTF_8))) + "\n"
                + "Address = 10.8.0.2/32\n"
                + "DNS = 10.8.0.1\n"
                + "Jc = 4\nJmin = 40\nJmax = 70\nS1 = 0\nS2 = 0\nH1 = 1\nH2 = 2\nH3 = 3\nH4 = 4\n"
                + "\n[Peer]\n"
                + "PublicKey = " + b64.encodeToString(hmac("awg-server".getBytes(StandardCharsets.UTF_8))) + "\n"
                + "AllowedIPs = 0.0.0.0/0, ::/0\n"
                + "Endpoint = 127.0.0.1:" + awgPort() + "\n"
                + "PersistentKeepalive = 25\n";
    }

    private JsonObject serverItem(int id) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", id == 1 ? "Local stealth" : "Local fast");
        item.addProperty("host", "127.0.0.1");
        item.addProperty("endpoint", "127.0.0.1");
        item.addProperty("port", id == 1 ? XRAY_PORT : awgPort());
        item.addProperty("transportType", id == 1 ? "xray" : "amneziawg");
        item.addProperty("configFormat", id == 1 ? "xray-client-v1" : "awg-quick");
        item.addProperty("priority", id);
        item.addProperty("countryCode", "NL");
        item.addProperty("country", "NL");
        item.addProperty("city", "Amsterdam");
        item.addProperty("serverStatus", "online");
        item.addProperty("isConnectEligible", true);
        item.addProperty("connectEligible", true);
        item.addProperty("isInCooldown", false);
        item.addProperty("latencyMs", 20 * id);
        item.addProperty("loadPercent", 10 * id);
        item.addProperty("loadState", "low");
        item.addProperty("qualityScore", 100 - id);
        item.addProperty("isRecommended", id == 1);
        return item;
    }

    private JsonObject servers(Request r) {
        session(r);
        JsonArray items = new JsonArray();
        items.add(serverItem(1));
        items.add(serverItem(2));
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("total", 2);
        out.addProperty("limit", 50);
        out.addProperty("offset", 0);
        return out;
    }

    private JsonObject recommendations(Request r) {
        session(r);
        JsonArray list = new JsonArray();
        list.add(serverItem(1));
        list.add(serverItem(2));
        JsonObject out = new JsonObject();
        out.add("servers", list);
        return out;
    }

    /**
     * The connect config of one server: server_id (or serverId) and protocol come as query
     * parameters or JSON fields. Each server offers both transports; without a protocol it gives
     * its own (server 1 Xray, server 2 AWG).
     */
    private JsonObject connectConfig(Request r) {
        Session session = session(r);
        entitled(accountById(session.accountId));
        String serverId = r.str("server_id") != null ? r.str("server_id") : r.str("serverId");
        int server = serverId == null ? 1 : Integer.parseInt(serverId);
        if (server != 1 && server != 2) {
            throw new Reject(404, "server_not_found", "Unknown server");
        }
        String protocol = r.str("protocol") == null ? "" : r.str("protocol").toLowerCase();
        int id = protocol.contains("xray") || protocol.equals("stealth") ? 1
                : protocol.contains("awg") || protocol.contains("amnezia") || protocol.equals("fast") ? 2 : server;
        JsonObject out = new JsonObject();
        out.addProperty("id", server);
        out.addProperty("endpoint", "127.0.0.1");
        out.addProperty("port", id == 1 ? XRAY_PORT : awgPort());
        if (id == 1) {
            JsonObject route = xrayRoute().getAsJsonObject("xray");
            JsonObject user = new JsonObject();
            user.addProperty("id", route.get("user_id").getAsString());
            user.addProperty("encryption", "none");
            user.addProperty("flow", "xtls-rprx-vision");
            JsonObject stream = new JsonObject();
            stream.addProperty("network", "tcp");
            stream.addProperty("security", "reality");
            stream.addProperty("serverName", "localhost");
            stream.addProperty("publicKey", route.get("public_key").getAsString());
            stream.addProperty("shortId", "a1b2c3d4");
            stream.addProperty("fingerprint", "chrome");
            stream.addProperty("spiderX", "/");
            JsonObject xray = new JsonObject();
            xray.addProperty("type", "vless");
            xray.addProperty("server", "127.0.0.1");
            xray.addProperty("port", XRAY_PORT);
            xray.add("user", user);
            xray.add("stream", stream);
            out.addProperty("protocol", "xray");
            out.addProperty("transportType", "xray");
            out.addProperty("configFormat", "xray-client-v1");
            out.add("xray", xray);
        } else {
            out.addProperty("protocol", "amneziawg");
            out.addProperty("transportType", "amneziawg");
            out.addProperty("configFormat", "awg-quick");
            out.addProperty("awgProtocolVersion", "2");
            out.addProperty("config", awgConfig());
        }
        log("connect config server " + server + " (" + (id == 1 ? "xray" : "amneziawg") + ") for account " + session.accountId);
        return out;
    }

    // ---------------------------------------------------------------- updates

    private Object update(String method, String path) {
        if (!method.equals("GET")) {
            throw new Reject(405, "method_not_allowed", "GET only");
        }
        String apkPath = "/android/pulseflow-" + latestVersionName + ".apk";
        if (path.equals("/android/latest.json")) {
            log("GET " + path);
            JsonObject manifest = new JsonObject();
            manifest.addProperty("schema_version", 1);
            manifest.addProperty("package_name", "com.example.vpnapp");
            manifest.addProperty("channel", "direct");
            manifest.addProperty("version_code", latestVersionCode);
            manifest.addProperty("version_name", latestVersionName);
            manifest.addProperty("apk_url", "https://vpn-service.example" + apkPath);
            manifest.add("mirrors", new JsonArray());
            manifest.addProperty("sha256", hex(sha256(apk)));
            manifest.addProperty("size_bytes", apk.length);
            manifest.addProperty("signing_cert_sha256", signingCertificateSha256());
            manifest.addProperty("published_at", "2026-12-01T00:00:00Z");
            JsonObject notes = new JsonObject();
            notes.addProperty("en", "Fixes and improvements.");
            manifest.add("release_notes", notes);
            return manifest;
        }
        if (path.equals(apkPath)) {
            log("GET " + path);
            return apk;
        }
        throw new Reject(404, "not_found", "No such file");
    }

    /** A small APK-shaped zip: a manifest entry and the signer's certificate. */
    private byte[] buildApk() {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
                zip.write(("<manifest package=\"com.example.vpnapp\" android:versionCode=\"" + latestVersionCode + "\"/>")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.putNextEntry(new java.util.zip.ZipEntry("META-INF/CERT.DER"));
                zip.write(certificateDer());
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- crypto helpers

    /**
     * The signed challenge layout ChallengeVerifier reads: marker, version 1, challenge id, 32
     * nonce bytes, installation id, purpose (length-prefixed), issued and expiry seconds, then the
     * two key fingerprints (zeros for device recovery).
     */
    private byte[] proofPayload(String challengeId, String installationId, String purpose, long expiresAt, byte[] signingFp, byte[] encryptionFp) {
        byte[] marker = DEVICE_MARKER.getBytes(StandardCharsets.UTF_8);
        byte[] purposeBytes = purpose.getBytes(StandardCharsets.UTF_8);
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(marker.length + 68 + purposeBytes.length + 80);
        buffer.put(marker).putShort((short) 1);
        UUID first = UUID.fromString(challengeId);
        buffer.putLong(first.getMostSignificantBits()).putLong(first.getLeastSignificantBits());
        byte[] nonce = new byte[32];
        random.nextBytes(nonce);
        buffer.put(nonce);
        UUID second = UUID.fromString(installationId);
        buffer.putLong(second.getMostSignificantBits()).putLong(second.getLeastSignificantBits());
        buffer.putShort((short) purposeBytes.length).put(purposeBytes);
        buffer.putLong(Instant.now().getEpochSecond()).putLong(expiresAt);
        buffer.put(signingFp).put(encryptionFp);
        return buffer.array();
    }

    /** The fingerprint must be base64url SHA-256 of the SPKI; returns its 32 bytes. */
    private static byte[] fingerprint(String spki, String fingerprint) {
        byte[] expected;
        try {
            expected = sha256(Base64.getUrlDecoder().decode(spki));
        } catch (IllegalArgumentException e) {
            throw new Reject(422, "invalid_key", "Key is not base64url");
        }
        if (!BundleSigner.b64(expected).equals(fingerprint)) {
            throw new Reject(422, "fingerprint_mismatch", "Key fingerprint does not match the key");
        }
        return expected;
    }

    /** ES256 (DER) signature check with the device's base64url SPKI signing key. */
    private static boolean verify(String spki, byte[] message, String signature) {
        try {
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getUrlDecoder().decode(spki)));
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(message);
            return verifier.verify(Base64.getUrlDecoder().decode(signature));
        } catch (Exception e) {
            return false;
        }
    }

    private String jwt(JsonObject claims) {
        String header = BundleSigner.b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = BundleSigner.b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return header + "." + body + "." + BundleSigner.b64(hmac((header + "." + body).getBytes(StandardCharsets.UTF_8)));
    }

    private JsonObject verifyJwt(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(
                BundleSigner.b64(hmac((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8),
                parts[2].getBytes(StandardCharsets.UTF_8))) {
            return null;
        }
        return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private byte[] hmac(byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    private String token(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        return BundleSigner.b64(raw);
    }

    private String digits(int count) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) {
            out.append(random.nextInt(10));
        }
        return out.toString();
    }

    private static String uuid(String value) {
        try {
            if (UUID.fromString(value).toString().equals(value.toLowerCase())) {
                return value.toLowerCase();
            }
        } catch (IllegalArgumentException ignored) {
            // falls through to the rejection
        }
        throw new Reject(422, "invalid_installation_id", "installation_id must be a UUID");
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
