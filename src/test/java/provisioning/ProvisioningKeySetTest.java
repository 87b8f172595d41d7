package provisioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;

/**
 * Job 12: the pinned signing keys the envelope's ES256 signature is checked against. Only P-256
 * keys under well-formed IDs are accepted, and one bad pin rejects the whole set.
 */
public class ProvisioningKeySetTest {
    private static String pin(PublicKey key) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(key.getEncoded());
    }

    private static PublicKey ecKey(String curve) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec(curve));
        return generator.generateKeyPair().getPublic();
    }

    private static LinkedHashMap<String, String> pins(String... idAndPin) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < idAndPin.length; i += 2) map.put(idAndPin[i], idAndPin[i + 1]);
        return map;
    }

    @Test
    public void acceptsP256PinsInOrder() throws Exception {
        PublicKey first = ecKey("secp256r1");
        PublicKey second = ecKey("secp256r1");
        ProvisioningKeySet set = new ProvisioningKeySet(pins("pf-next-2026-09", pin(second), "pf-canary-2026-08", pin(first)));

        List<Object> ids = new ArrayList<>(set.verified.keySet());
        assertEquals(List.of("pf-next-2026-09", "pf-canary-2026-08"), ids);
        assertEquals(first, set.verified.get("pf-canary-2026-08"));
    }

    @Test
    public void rejectsWrongCurvesKindsIdsAndEncodings() throws Exception {
        String good = pin(ecKey("secp256r1"));
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(2048);

        // A P-384 key is not an ES256 key, even beside a good pin; an RSA key does not parse as EC.
        IllegalArgumentException curve = assertThrows(IllegalArgumentException.class,
                () -> new ProvisioningKeySet(pins("ok", good, "p384", pin(ecKey("secp384r1")))));
        assertTrue(curve.getMessage().contains("P-256"));
        IllegalArgumentException kind = assertThrows(IllegalArgumentException.class,
                () -> new ProvisioningKeySet(pins("rsa", pin(rsa.generateKeyPair().getPublic()))));
        assertEquals("Invalid provisioning signing key", kind.getMessage());

        // Key IDs are 1 to 64 of [A-Za-z0-9._-].
        assertThrows(IllegalArgumentException.class, () -> new ProvisioningKeySet(pins("", good)));
        assertThrows(IllegalArgumentException.class, () -> new ProvisioningKeySet(pins("key id", good)));
        assertThrows(IllegalArgumentException.class, () -> new ProvisioningKeySet(pins("k".repeat(65), good)));
        new ProvisioningKeySet(pins("k".repeat(64), good));

        // A pin that is not base64url X.509 fails with its cause attached.
        IllegalArgumentException encoding = assertThrows(IllegalArgumentException.class,
                () -> new ProvisioningKeySet(pins("bad", "not+base64/url")));
        assertEquals("Invalid provisioning signing key", encoding.getMessage());
        assertNotNull(encoding.getCause());
        assertThrows(IllegalArgumentException.class,
                () -> new ProvisioningKeySet(pins("short", good.substring(0, 40))));
    }
}
