package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;
import org.junit.BeforeClass;
import org.junit.Test;

/** The stand-in's rules, reached through the setting at the hosts the code names. */
public class ControlPlaneServerTest {
    static final String API = "https://api.service-host.example/";
    static okhttp3.OkHttpClient client;

    @BeforeClass
    public static void startServer() {
        ControlPlaneServer.start();
        client = ServerSetting.apply(new okhttp3.OkHttpClient.Builder()).build();
    }

    /** A device: its installation id and its ES256 signing and RSA encryption keys. */
    static final class Device {
        final String id = UUID.randomUUID().toString();
        final KeyPair signing;
        final KeyPair encryption;

        Device() throws Exception {
            KeyPairGenerator ec = KeyPairGenerator.getInstance("EC");
            ec.initialize(new ECGenParameterSpec("secp256r1"));
            signing = ec.generateKeyPair();
            KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
            rsa.initialize(2048);
            encryption = rsa.generateKeyPair();
        }

        JsonObject keys(String prefix) throws Exception {
            JsonObject out = new JsonObject();
            out.addProperty(prefix + "signing_algorithm", "ES256");
            out.addProperty("signing_public_key_spki", b64(signing.getPublic().getEncoded()));
            out.addProperty("signing_key_fingerprint_sha256", b64(sha256(signing.getPublic().getEncoded())));
            out.addProperty(prefix + "encryption_algorithm", "RSA-OAEP-256-MGF1-SHA1");
            out.addProperty("encryption_public_key_spki", b64(encryption.getPublic().getEncoded()));
            out.addProperty("encryption_key_fingerprint_sha256", b64(sha256(encryption.getPublic().getEncoded())));
            return out;
        }

        String sign(byte[] message) throws Exception {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(signing.getPrivate());
            signature.update(message);
            return b64(signature.sign());
        }
    }

    static final class Reply {
        final int code;
        final JsonObject json;
        final byte[] bytes;

        Reply(int code, byte[] bytes) {
            this.code = code;
            this.bytes = bytes;
            String text = new String(bytes, StandardCharsets.UTF_8);
            this.json = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : null;
        }

        String s(String key) {
            return json.get(key).getAsString();
        }
    }

    static Reply call(String method, String url, Object body, String token, String deviceId) throws Exception {
        okhttp3.RequestBody requestBody = null;
        if (body instanceof okhttp3.RequestBody) {
            requestBody = (okhttp3.RequestBody) body;
        } else if (body != null) {
            requestBody = okhttp3.RequestBody.create(body.toString(), okhttp3.MediaType.get("application/json"));
        }
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(url).method(method, requestBody);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        if (deviceId != null) {
            request.header("X-Device-Id", deviceId);
        }
        try (okhttp3.Response response = client.newCall(request.build()).execute()) {
            assertEquals(url, response.request().url().toString());
            return new Reply(response.code(), response.body().bytes());
        }
    }

    static JsonObject json(String... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            out.addProperty(pairs[i], pairs[i + 1]);
        }
        return out;
    }

    /** Email sign-in through passwordless start and verify; returns the PasswordlessResult. */
    static Reply signIn(String email, Device device) throws Exception {
        return emailCode(email, device, "login_or_register");
    }

    static Reply emailCode(String email, Device device, String purpose) throws Exception {
        JsonObject start = json("email", email, "request_id", UUID.randomUUID().toString(), "installation_id", device.id,
                "purpose", purpose, "client", "android");
        start.add("enrollment", device.keys(""));
        start.addProperty("accept_terms_if_new", true);
        Reply challenge = call("POST", API + "auth/passwordless/start", start, null, device.id);
        if (challenge.code != 200) {
            return challenge;
        }
        byte[] payload = Base64.getUrlDecoder().decode(challenge.s("proof_payload"));
        String code = ControlPlaneServer.get().lastCode(email);
        JsonObject verify = json("challenge_id", challenge.s("challenge_id"), "code", code, "proof_signature", device.sign(payload));
        return call("POST", API + "auth/passwordless/verify", verify, null, device.id);
    }

    @Test
    public void emailCodeSignInTokensRotateAndRejections() throws Exception {
        Device device = new Device();
        String email = "rotate@example.com";
        JsonObject start = json("email", email, "request_id", "r1", "installation_id", device.id, "purpose", "login_or_register");
        start.add("enrollment", device.keys(""));
        start.addProperty("accept_terms_if_new", true);
        Reply challenge = call("POST", API + "auth/passwordless/start", start, null, device.id);
        byte[] payload = Base64.getUrlDecoder().decode(challenge.s("proof_payload"));
        assertTrue(new String(payload, StandardCharsets.UTF_8).startsWith("pulseflow-auth-device-v1\u0000"));
        String wrong = ControlPlaneServer.get().lastCode(email).equals("000000") ? "111111" : "000000";
        Reply rejected = call("POST", API + "auth/passwordless/verify",
                json("challenge_id", challenge.s("challenge_id"), "code", wrong, "proof_signature", device.sign(payload)), null, device.id);
        assertEquals("invalid_code", rejected.s("code"));
        Reply badProof = call("POST", API + "auth/passwordless/verify", json("challenge_id", challenge.s("challenge_id"),
                "code", ControlPlaneServer.get().lastCode(email), "proof_signature", device.sign(new byte[] {1})), null, device.id);
        assertEquals(401, badProof.code);
        Reply result = call("POST", API + "auth/passwordless/verify", json("challenge_id", challenge.s("challenge_id"),
                "code", ControlPlaneServer.get().lastCode(email), "proof_signature", device.sign(payload)), null, device.id);
        assertEquals("authenticated", result.s("status"));

        String access = result.s("access_token");
        assertEquals(email, call("GET", API + "auth/me", null, access, device.id).s("email"));
        assertEquals(401, call("GET", API + "auth/me", null, null, device.id).code);
        assertEquals(400, call("GET", API + "auth/me", null, access, null).code);

        Reply refreshed = call("POST", "https://api.vpn-service.example/auth/refresh",
                json("refresh_token", result.s("refresh_token")), null, device.id);
        assertNotEquals(access, refreshed.s("access_token"));
        assertEquals("invalid_token", call("GET", API + "auth/me", null, access, device.id).s("code"));
        assertEquals(401, call("POST", API + "auth/refresh", json("refresh_token", result.s("refresh_token")), null, device.id).code);

        ControlPlaneServer.get().setAccessTokenSeconds(0);
        Reply shortLived = signIn(email, device);
        ControlPlaneServer.get().setAccessTokenSeconds(900);
        assertEquals("token_expired", call("GET", API + "auth/me", null, shortLived.s("access_token"), device.id).s("code"));
    }

    @Test
    public void passwordRegisterLoginDeleteAndRestore() throws Exception {
        String device = UUID.randomUUID().toString();
        Reply registered = call("POST", API + "auth/register", json("email", "pw@example.com", "password", "secret-pass"), null, device);
        assertEquals(200, registered.code);
        okhttp3.FormBody form = new okhttp3.FormBody.Builder().add("username", "pw@example.com").add("password", "nope").build();
        assertEquals(401, call("POST", API + "auth/login", form, null, device).code);
        form = new okhttp3.FormBody.Builder().add("username", "pw@example.com").add("password", "secret-pass").build();
        Reply login = call("POST", API + "auth/login", form, null, device);
        assertEquals("bearer", login.s("token_type"));
        assertEquals(200, call("POST", API + "auth/delete-account", json("password", "secret-pass"), login.s("access_token"), device).code);
        assertEquals("account_pending_deletion", call("POST", API + "auth/login", form, null, device).s("code"));
        assertEquals(403, call("POST", API + "auth/refresh", json("refresh_token", login.s("refresh_token")), null, device).code);
        Reply restored = call("POST", API + "auth/restore-account", json("email", "pw@example.com", "password", "secret-pass"), null, device);
        assertNotNull(restored.s("access_token"));
    }

    @Test
    public void passwordlessDeleteThenRestore() throws Exception {
        Device device = new Device();
        String email = "restore@example.com";
        Reply first = signIn(email, device);
        Reply reauth = emailCode(email, device, "delete_account");
        assertEquals("reauthenticated", reauth.s("status"));
        JsonObject capability = json("capability", reauth.s("reauth_capability"));
        assertEquals(200, call("POST", API + "auth/passwordless/delete-account", capability, null, device.id).code);
        assertEquals(403, call("POST", API + "auth/passwordless/delete-account", capability, null, device.id).code);
        assertEquals(401, call("GET", API + "auth/me", null, first.s("access_token"), device.id).code);
        assertEquals("restore_account", signIn(email, device).s("purpose"));
        Reply pending = emailCode(email, device, "restore_account");
        assertEquals("account_pending_deletion", pending.s("status"));
        assertNotNull(pending.s("restore_until"));
        Reply restored = call("POST", API + "auth/passwordless/restore-account", json("capability", pending.s("reauth_capability")), null, device.id);
        assertEquals("authenticated", restored.s("status"));
        assertEquals(email, call("GET", API + "auth/me", null, restored.s("access_token"), device.id).s("email"));
        assertEquals("account_not_found", emailCode("nobody@example.com", device, "delete_account").s("code"));
    }

    @Test
    public void deviceSignInAndDeviceManagementRevoke() throws Exception {
        Device device = new Device();
        Reply first = signIn("devices@example.com", device);
        Reply challenge = call("POST", API + "auth/device/challenge", json("installation_id", device.id), null, device.id);
        byte[] payload = Base64.getUrlDecoder().decode(challenge.s("proof_payload"));
        Reply recovered = call("POST", API + "auth/device/verify",
                json("challenge_id", challenge.s("challenge_id"), "installation_id", device.id, "proof_signature", device.sign(payload)), null, device.id);
        assertEquals("authenticated", recovered.s("status"));

        Reply summary = call("GET", API + "auth/device-management/summary", null, recovered.s("access_token"), device.id);
        assertEquals(1, summary.json.get("occupied").getAsInt());
        long id = summary.json.getAsJsonArray("devices").get(0).getAsJsonObject().get("id").getAsLong();
        JsonObject revoke = json("operation_id", UUID.randomUUID().toString());
        revoke.addProperty("device_id", id);
        assertEquals("revoked", call("POST", API + "auth/device-management/revoke", revoke, recovered.s("access_token"), device.id).s("status"));
        assertEquals("device_revoked", call("POST", API + "auth/device/challenge", json("installation_id", device.id), null, device.id).s("code"));
        assertEquals(401, call("POST", API + "auth/refresh", json("refresh_token", first.s("refresh_token")), null, device.id).code);
    }

    @Test
    public void provisioningBundleAndConnectAreForPaidAccountsOnly() throws Exception {
        Device device = new Device();
        String token = signIn("paid@example.com", device).s("access_token");
        Reply challenge = call("POST", API + "provisioning/challenge", json("installation_id", device.id), token, device.id);
        JsonObject register = device.keys("");
        register.addProperty("challenge_id", challenge.s("challenge_id"));
        register.addProperty("challenge", challenge.s("challenge"));
        register.addProperty("challenge_signature", device.sign(Base64.getUrlDecoder().decode(challenge.s("challenge"))));
        register.addProperty("installation_id", device.id);
        Reply registered = call("POST", API + "provisioning/register", register, token, device.id);
        assertEquals(register.get("signing_key_fingerprint_sha256").getAsString(), registered.s("signing_key_fingerprint_sha256"));

        JsonObject bundleRequest = json("installation_id", device.id, "request_id", UUID.randomUUID().toString());
        assertEquals("subscription_required", call("POST", API + "provisioning/bundle", bundleRequest, token, device.id).s("code"));
        assertEquals("subscription_required", call("GET", API + "connect/config?server_id=1", null, token, device.id).s("code"));
        ControlPlaneServer.setPaid("paid@example.com", true);

        Reply envelope = call("POST", API + "provisioning/bundle", bundleRequest, token, device.id);
        JsonObject payload = open(envelope.json, device);
        assertEquals(device.id, payload.get("installation_id").getAsString());
        assertEquals(2, payload.getAsJsonArray("routes").size());
        assertTrue(payload.get("expires_at").getAsLong() > payload.get("issued_at").getAsLong());

        Reply awg = call("GET", API + "connect/config?server_id=2", null, token, device.id);
        assertTrue(awg.s("config").contains("Endpoint = 127.0.0.1:"));
        // The AWG config reads as AmneziaWG's parser (the engine stand-in n9) reads it.
        assertNotNull(n9.b_2.a(new java.io.ByteArrayInputStream(awg.s("config").getBytes(StandardCharsets.UTF_8))));
        assertEquals("127.0.0.1", call("GET", API + "connect/config?server_id=1", null, token, device.id)
                .json.getAsJsonObject("xray").get("server").getAsString());
    }

    /** Verifies the envelope as ProvisioningParser does, against the pinned key the setting names. */
    static JsonObject open(JsonObject envelope, Device device) throws Exception {
        String pin = System.getProperty(ServerSetting.PINS_PROPERTY);
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initVerify(KeyFactory.getInstance("EC").generatePublic(
                new X509EncodedKeySpec(Base64.getUrlDecoder().decode(pin.substring(pin.indexOf('=') + 1)))));
        String[] parts = {"pfp1", envelope.get("protected").getAsString(), envelope.get("encrypted_key").getAsString(),
                envelope.get("iv").getAsString(), envelope.get("ciphertext").getAsString(), envelope.get("tag").getAsString()};
        signature.update(String.join(".", parts).getBytes(StandardCharsets.UTF_8));
        assertTrue(signature.verify(Base64.getUrlDecoder().decode(envelope.get("signature").getAsString())));
        Cipher oaep = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        oaep.init(Cipher.DECRYPT_MODE, device.encryption.getPrivate(),
                new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
        byte[] key = oaep.doFinal(Base64.getUrlDecoder().decode(parts[2]));
        Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
        gcm.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, Base64.getUrlDecoder().decode(parts[3])));
        gcm.updateAAD(parts[1].getBytes(StandardCharsets.UTF_8));
        byte[] ciphertext = Base64.getUrlDecoder().decode(parts[4]);
        byte[] tag = Base64.getUrlDecoder().decode(parts[5]);
        byte[] combined = Arrays.copyOf(ciphertext, ciphertext.length + tag.length);
        System.arraycopy(tag, 0, combined, ciphertext.length, tag.length);
        return JsonParser.parseString(new String(gcm.doFinal(combined), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void updateManifestThroughTheAppsFetchNamesTheApkItServes() throws Exception {
        // MultiRoleHolder's own fetch (its kind 8 client, the allow-list, the parser), at an allowed manifest URL.
        com.example.commercial_vpn.updates.UpdateInfo update = app.navigation.internal.MultiRoleHolder.fetchManifest(
                new app.navigation.internal.MultiRoleHolder(8), "https://vpn-service.example/android/latest.json");
        assertNotNull(update);
        String apkUrl = (String) update.downloadUrls.get(0);
        assertTrue(com.example.commercial_vpn.updates.UpdateManifestParser.isAllowedApkUrl(apkUrl));
        byte[] apk = call("GET", apkUrl, null, null, null).bytes;
        assertEquals(update.sizeBytes, apk.length);
        assertEquals(update.sha256, ControlPlaneServer.hex(sha256(apk)));
        assertEquals(update.signingCertificateSha256, ControlPlaneServer.hex(sha256(ControlPlaneServer.get().signingCertificate())));
    }

    @Test
    public void fixedProbeAddressesAnswerOnThisMachine() throws Exception {
        try (java.net.Socket socket = new java.net.Socket()) {
            socket.connect(new java.net.InetSocketAddress("1.1.1.1", 443), 4000);
            javax.net.ssl.SSLSocket tls = (javax.net.ssl.SSLSocket) ((javax.net.ssl.SSLSocketFactory) javax.net.ssl.SSLSocketFactory
                    .getDefault()).createSocket(socket, "cloudflare-dns.com", 443, false);
            javax.net.ssl.SSLParameters parameters = tls.getSSLParameters();
            parameters.setServerNames(java.util.List.of(new javax.net.ssl.SNIHostName("cloudflare-dns.com")));
            parameters.setEndpointIdentificationAlgorithm("HTTPS");
            tls.setSSLParameters(parameters);
            tls.startHandshake();
            assertNotNull(tls.getSession().getCipherSuite());
        }
        assertTrue(ControlPlaneServer.get().log().stream().anyMatch(line -> line.contains("probe 1.1.1.1:443 -> tls")));
    }

    static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static byte[] sha256(byte[] bytes) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(bytes);
    }
}
