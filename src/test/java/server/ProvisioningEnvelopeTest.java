package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import device.AndroidKeyStoreProvider;
import java.io.File;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import provisioning.AccountPhase;
import provisioning.DeviceIdentityKeys;
import provisioning.ProvisioningBundleRejectedException;
import provisioning.ProvisioningBundleVerifier;
import provisioning.ProvisioningFailureReason;
import provisioning.ProvisioningKeySet;
import provisioning.ProvisioningParser;
import provisioning.ProvisioningStore;

/**
 * Job 12: the envelope rules. Bundles sealed as the stand-in server seals them (BundleSigner) are
 * checked by ProvisioningParser against pinned keys and by ProvisioningBundleVerifier against the
 * store under noBackup/provisioning: signature, key, device, expiry and grace, generation rollback.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvisioningEnvelopeTest {
    static final String BINDING = BundleSigner.b64(new byte[32]);
    final String installation = UUID.randomUUID().toString();
    final BundleSigner signer = new BundleSigner();
    DeviceIdentityKeys keys;
    ProvisioningStore store;
    ProvisioningBundleVerifier verifier;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        AndroidKeyStoreProvider.forgetAll();
        keys = new DeviceIdentityKeys();
        store = new ProvisioningStore(Files.createTempDirectory("provisioning").toFile(), null);
        verifier = new ProvisioningBundleVerifier(parser(signer.pin(), installation), store);
    }

    ProvisioningParser parser(String pin, String installationId) {
        LinkedHashMap<String, String> pins = new LinkedHashMap<>();
        pins.put(pin.substring(0, pin.indexOf('=')), pin.substring(pin.indexOf('=') + 1));
        return new ProvisioningParser(installationId, new ProvisioningKeySet(pins), keys);
    }

    static String payload(String installationId, long generation, long expiresIn, long graceIn) {
        long now = System.currentTimeMillis() / 1000L;
        byte[] realityKey = new byte[32];
        new SecureRandom().nextBytes(realityKey);
        JsonObject xray = new JsonObject();
        xray.addProperty("type", "vless");
        xray.addProperty("server", "127.0.0.1");
        xray.addProperty("port", 8443);
        xray.addProperty("user_id", UUID.randomUUID().toString());
        xray.addProperty("encryption", "none");
        xray.addProperty("network", "tcp");
        xray.addProperty("security", "reality");
        xray.addProperty("server_name", "localhost");
        xray.addProperty("public_key", BundleSigner.b64(realityKey));
        xray.addProperty("short_id", "a1b2c3d4");
        xray.addProperty("fingerprint", "chrome");
        JsonObject route = new JsonObject();
        route.addProperty("route_id", "route-1");
        route.addProperty("node_id", 1);
        route.addProperty("display_name", "Local");
        route.addProperty("country_code", "DE");
        route.addProperty("protocol", "xray");
        route.addProperty("endpoint_host", "127.0.0.1");
        route.addProperty("endpoint_port", 8443);
        route.add("xray", xray);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject payload = new JsonObject();
        payload.addProperty("schema_version", 1);
        payload.addProperty("bundle_id", UUID.randomUUID().toString());
        payload.addProperty("installation_id", installationId);
        payload.addProperty("account_binding", BINDING);
        payload.addProperty("subscription_id", "sub_1");
        payload.addProperty("generation", generation);
        payload.addProperty("issued_at", now + expiresIn - 86400L);
        payload.addProperty("not_before", now + expiresIn - 86400L);
        payload.addProperty("expires_at", now + expiresIn);
        payload.addProperty("grace_until", now + graceIn);
        payload.add("routes", routes);
        return payload.toString();
    }

    String seal(BundleSigner by, String payload) throws Exception {
        return by.seal(installation, keys.getOrCreateEncryptionPublicKey(), payload);
    }

    ProvisioningFailureReason loadRejected(String envelope) throws Exception {
        store.storeBundleId(envelope);
        return assertThrows(ProvisioningBundleRejectedException.class, () -> verifier.loadVerifiedBundle(BINDING)).reason;
    }

    @Test
    public void sealedBundleIsAcceptedAndRaisesTheHighWater() throws Exception {
        String envelope = seal(signer, payload(installation, 5, 86400L, 3 * 86400L));
        store.storeBundleId(envelope);

        var verified = verifier.loadVerifiedBundle(BINDING);
        assertEquals(AccountPhase.ACTIVE, verified.validity);
        assertEquals("route-1", verified.payload.getRoutes().get(0).getRouteId());
        assertEquals(Long.valueOf(5), store.readGenerationHighWater(BINDING));
        assertNull(store.readSecurityRejection());
    }

    /** A load whose provenance write fails raises no high-water, so the same bundle loads once the write works. */
    @Test
    public void aFailedProvenanceWriteLeavesTheBundleLoadable() throws Exception {
        store.storeBundleId(seal(signer, payload(installation, 4, 86400L, 86400L)));
        File provenance = new File(store.directory, "bundle-provenance");
        assertTrue(new File(provenance, "blocked").mkdirs());
        assertThrows(IllegalStateException.class, () -> verifier.loadVerifiedBundle(BINDING));
        assertTrue(new File(provenance, "blocked").delete() && provenance.delete());

        assertEquals(AccountPhase.ACTIVE, verifier.loadVerifiedBundle(BINDING).validity);
        assertEquals(Long.valueOf(4), store.readGenerationHighWater(BINDING));
    }

    @Test
    public void forgedOrMisaddressedEnvelopesAreRejected() throws Exception {
        String good = seal(signer, payload(installation, 1, 86400L, 86400L));
        JsonObject tampered = com.google.gson.JsonParser.parseString(good).getAsJsonObject();
        String ciphertext = tampered.get("ciphertext").getAsString();
        tampered.addProperty("ciphertext", (ciphertext.charAt(0) == 'A' ? "B" : "A") + ciphertext.substring(1));
        ProvisioningParser parser = parser(signer.pin(), installation);

        // Changed ciphertext, or a key that is not the pinned one under the same ID: bad signature.
        assertEquals(ProvisioningFailureReason.BAD_SIGNATURE, assertThrows(ProvisioningBundleRejectedException.class,
                () -> parser.parse(tampered.toString())).reason);
        assertEquals(ProvisioningFailureReason.BAD_SIGNATURE, assertThrows(ProvisioningBundleRejectedException.class,
                () -> parser.parse(seal(new BundleSigner(), payload(installation, 1, 86400L, 86400L)))).reason);
        // A key ID that is not pinned.
        assertEquals(ProvisioningFailureReason.UNKNOWN_SIGNING_KEY, assertThrows(ProvisioningBundleRejectedException.class,
                () -> parser("pf-other=" + signer.pin().split("=", 2)[1], installation).parse(good)).reason);
        // Sealed for another installation.
        assertEquals(ProvisioningFailureReason.DEVICE_MISMATCH, assertThrows(ProvisioningBundleRejectedException.class,
                () -> parser(signer.pin(), UUID.randomUUID().toString()).parse(good)).reason);
        // The verifier latches a security rejection in the store.
        assertEquals(ProvisioningFailureReason.BAD_SIGNATURE, loadRejected(tampered.toString()));
        assertEquals(ProvisioningFailureReason.BAD_SIGNATURE, store.readSecurityRejection());
    }

    @Test
    public void expiredBundleIsGraceUntilGraceEndsThenExpiredWithoutLatch() throws Exception {
        store.storeBundleId(seal(signer, payload(installation, 2, -3600L, 86400L)));
        assertEquals(AccountPhase.GRACE, verifier.loadVerifiedBundle(BINDING).validity);

        assertEquals(ProvisioningFailureReason.EXPIRED, loadRejected(seal(signer, payload(installation, 3, -2 * 86400L, -3600L))));
        assertNull(store.readSecurityRejection());
    }

    @Test
    public void olderGenerationOrRemovedBundleIsRollback() throws Exception {
        store.storeBundleId(seal(signer, payload(installation, 7, 86400L, 86400L)));
        verifier.loadVerifiedBundle(BINDING);

        // Same generation, other envelope; then an older generation.
        assertEquals(ProvisioningFailureReason.ROLLBACK, loadRejected(seal(signer, payload(installation, 7, 86400L, 86400L))));
        store.clearSecurityRejection();
        assertEquals(ProvisioningFailureReason.ROLLBACK, loadRejected(seal(signer, payload(installation, 6, 86400L, 86400L))));
        // No envelope at all after a generation was recorded.
        store.clearSecurityRejection();
        assertEquals(true, new File(store.directory, "bundle.json").delete());
        assertEquals(ProvisioningFailureReason.ROLLBACK,
                assertThrows(ProvisioningBundleRejectedException.class, () -> verifier.loadVerifiedBundle(BINDING)).reason);
        assertEquals(ProvisioningFailureReason.ROLLBACK, store.readSecurityRejection());
    }
}
