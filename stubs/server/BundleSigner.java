// Stand-in for the control-plane server: seals provisioning bundles in the envelope ProvisioningParser verifies.
package server;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * The envelope: a protected header (typ pulseflow-provisioning, v 1, ES256, A256GCM,
 * RSA-OAEP-256-MGF1-SHA1, kid, installation_id), a 32-byte content key wrapped with the device's
 * RSA encryption key (OAEP, SHA-256, MGF1 SHA-1), the payload sealed with AES-256-GCM (the
 * protected header as AAD, a 12-byte IV, a 16-byte tag), and an ES256 signature over
 * "pfp1.protected.encrypted_key.iv.ciphertext.tag", all base64url without padding.
 */
final class BundleSigner {
    static final String KEY_ID = "pf-local-standin";
    private static final SecureRandom RANDOM = new SecureRandom();

    final KeyPair signingKey;

    BundleSigner() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            signingKey = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The pin in Provisioner.kt's "name=key" form: URL-safe Base64 of the X.509 public key. */
    String pin() {
        return KEY_ID + "=" + b64(signingKey.getPublic().getEncoded());
    }

    String seal(String installationId, PublicKey deviceEncryptionKey, String payloadJson) throws GeneralSecurityException {
        JsonObject header = new JsonObject();
        header.addProperty("typ", "pulseflow-provisioning");
        header.addProperty("v", 1);
        header.addProperty("kid", KEY_ID);
        header.addProperty("alg", "ES256");
        header.addProperty("enc", "A256GCM");
        header.addProperty("key_alg", "RSA-OAEP-256-MGF1-SHA1");
        header.addProperty("installation_id", installationId);
        String protectedHeader = b64(header.toString().getBytes(StandardCharsets.UTF_8));

        byte[] contentKey = new byte[32];
        RANDOM.nextBytes(contentKey);
        byte[] iv = new byte[12];
        RANDOM.nextBytes(iv);
        Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
        gcm.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(contentKey, "AES"), new GCMParameterSpec(128, iv));
        gcm.updateAAD(protectedHeader.getBytes(StandardCharsets.UTF_8));
        byte[] sealed = gcm.doFinal(payloadJson.getBytes(StandardCharsets.UTF_8));
        byte[] ciphertext = Arrays.copyOf(sealed, sealed.length - 16);
        byte[] tag = Arrays.copyOfRange(sealed, sealed.length - 16, sealed.length);

        Cipher oaep = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        oaep.init(Cipher.ENCRYPT_MODE, deviceEncryptionKey,
                new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
        byte[] wrapped = oaep.doFinal(contentKey);

        JsonObject envelope = new JsonObject();
        envelope.addProperty("protected", protectedHeader);
        envelope.addProperty("encrypted_key", b64(wrapped));
        envelope.addProperty("iv", b64(iv));
        envelope.addProperty("ciphertext", b64(ciphertext));
        envelope.addProperty("tag", b64(tag));
        String signingInput = String.join(".", "pfp1", protectedHeader, envelope.get("encrypted_key").getAsString(),
                envelope.get("iv").getAsString(), envelope.get("ciphertext").getAsString(), envelope.get("tag").getAsString());
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(signingKey.getPrivate());
        signature.update(signingInput.getBytes(StandardCharsets.UTF_8));
        envelope.addProperty("signature", b64(signature.sign()));
        return envelope.toString();
    }

    static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
