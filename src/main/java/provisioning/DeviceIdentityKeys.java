package provisioning;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public final class DeviceIdentityKeys {

    public final String signingAlias;
    public final String encryptionAlias;

    public static final byte[] PROOF_PREFIX;
    public static final OAEPParameterSpec OAEP_PARAMETERS;
    public static final Object KEYSTORE_LOCK;

    static {
        byte[] bytes = "pulseflow-device-proof-v1\u0000".getBytes(h8.Charsets.a);
        PROOF_PREFIX = bytes;
        OAEP_PARAMETERS = new OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA1,
            PSource.PSpecified.DEFAULT
        );
        KEYSTORE_LOCK = new Object();
    }

    /** The class-wide key store lock as the Java frames name it (SuspendTask kind 12 signs under it). */
    public static final Object Companion = KEYSTORE_LOCK;

    public DeviceIdentityKeys() {
        this.signingAlias = "pulseflow_device_identity".concat("_signing_ec_p256_v1");
        this.encryptionAlias = "pulseflow_device_identity".concat("_encryption_rsa3072_v1");
    }

    public static boolean isKeyHardwareBacked(String str, String str2) {
        Object createFailure;
        boolean z = false;
        try {
            KeyStore openKeyStore = openKeyStore();
            Key key = openKeyStore.getKey(str, null);
            key.getClass();
            PrivateKey privateKey = (PrivateKey) key;
            KeyFactory keyFactory = KeyFactory.getInstance(str2, "AndroidKeyStore");
            KeyInfo keyInfo = (KeyInfo) keyFactory.getKeySpec(privateKey, KeyInfo.class);
            if (Build.VERSION.SDK_INT >= 31) {
                // 1 = trusted environment, 2 = StrongBox
                if (keyInfo.getSecurityLevel() == 1 || keyInfo.getSecurityLevel() == 2) {
                    z = true;
                }
            } else {
                z = keyInfo.isInsideSecureHardware();
            }
            createFailure = Boolean.valueOf(z);
        } catch (Throwable th) {
            createFailure = new j7.h_2(th);
        }
        return (Boolean) (createFailure instanceof j7.h_2 ? Boolean.FALSE : createFailure);
    }

    public static KeyStore openKeyStore() throws
        IOException,
        KeyStoreException,
        NoSuchAlgorithmException,
        CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore;
    }

    public final PublicKey getOrCreateEncryptionPublicKey() throws
        IOException,
        InvalidAlgorithmParameterException,
        KeyStoreException,
        NoSuchAlgorithmException,
        NoSuchProviderException,
        CertificateException {
        KeyStore openKeyStore = openKeyStore();
        String str = this.encryptionAlias;
        Certificate certificate = openKeyStore.getCertificate(str);
        if (certificate != null) {
            PublicKey publicKey = certificate.getPublicKey();
            if (publicKey != null) return publicKey;
        }
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_RSA,
            "AndroidKeyStore"
        );
        keyPairGenerator.initialize(
            new KeyGenParameterSpec.Builder(
                str,
                KeyProperties.PURPOSE_DECRYPT
            )
                .setKeySize(3072)
                .setDigests("SHA-256", "SHA-1")
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setRandomizedEncryptionRequired(true)
                .setUserAuthenticationRequired(false)
                .build()
        );
        PublicKey publicKey2 = keyPairGenerator.generateKeyPair().getPublic();
        publicKey2.getClass();
        return publicKey2;
    }

    public final PublicKey getOrCreateSigningPublicKey() throws
        IOException,
        InvalidAlgorithmParameterException,
        KeyStoreException,
        NoSuchAlgorithmException,
        NoSuchProviderException,
        CertificateException {
        KeyStore openKeyStore = openKeyStore();
        String str = this.signingAlias;
        Certificate certificate = openKeyStore.getCertificate(str);
        if (certificate != null) {
            PublicKey publicKey = certificate.getPublicKey();
            if (publicKey != null) return publicKey;
        }
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_EC,
            "AndroidKeyStore"
        );
        keyPairGenerator.initialize(
            new KeyGenParameterSpec.Builder(
                str,
                KeyProperties.PURPOSE_SIGN
            )
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                .setDigests("SHA-256")
                .setUserAuthenticationRequired(false)
                .build()
        );
        PublicKey publicKey2 = keyPairGenerator.generateKeyPair().getPublic();
        publicKey2.getClass();
        return publicKey2;
    }

    public final boolean hasIdentityKeys() {
        try {
            boolean z;
            synchronized (KEYSTORE_LOCK) {
                KeyStore openKeyStore = openKeyStore();
                z = (openKeyStore.getCertificate(this.signingAlias) == null ||
                        openKeyStore.getCertificate(this.encryptionAlias) == null)
                    ? false
                    : true;
            }
            return z;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final DevicePublicKeyMaterial getIdentitySnapshot() {
        try {
            synchronized (KEYSTORE_LOCK) {
                PublicKey orCreateSigningPublicKey = getOrCreateSigningPublicKey();
                PublicKey orCreateEncryptionPublicKey = getOrCreateEncryptionPublicKey();
                byte[] encoded = orCreateSigningPublicKey.getEncoded();
                encoded.getClass();
                String encodeToString = Base64.getUrlEncoder().withoutPadding().encodeToString(encoded);
                encodeToString.getClass();
                byte[] encoded2 = orCreateSigningPublicKey.getEncoded();
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                byte[] digest = messageDigest.digest(encoded2);
                digest.getClass();
                String encodeToString2 = Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
                encodeToString2.getClass();
                byte[] encoded3 = orCreateEncryptionPublicKey.getEncoded();
                encoded3.getClass();
                String encodeToString3 = Base64.getUrlEncoder().withoutPadding().encodeToString(encoded3);
                encodeToString3.getClass();
                byte[] encoded4 = orCreateEncryptionPublicKey.getEncoded();
                MessageDigest messageDigest2 = MessageDigest.getInstance("SHA-256");
                byte[] digest2 = messageDigest2.digest(encoded4);
                digest2.getClass();
                String encodeToString4 = Base64.getUrlEncoder().withoutPadding().encodeToString(digest2);
                encodeToString4.getClass();
                return new DevicePublicKeyMaterial(
                    encodeToString,
                    encodeToString2,
                    encodeToString3,
                    encodeToString4,
                    isKeyHardwareBacked(this.signingAlias, KeyProperties.KEY_ALGORITHM_EC),
                    isKeyHardwareBacked(this.encryptionAlias, KeyProperties.KEY_ALGORITHM_RSA));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /** Makes sure both keys exist (EnrollmentContinuation kind 0): reading the snapshot creates a missing one. */
    public final Object ensureKeys() {
        getIdentitySnapshot();
        return kotlin.Unit.INSTANCE;
    }

    /** The public key material an enrollment is built from (EnrollmentContinuation kind 1). */
    public final DevicePublicKeyMaterial publicKeyMaterial() {
        return getIdentitySnapshot();
    }

    /** signProof under the name SuspendTask kind 8 (DeviceAuthClient's IO block) calls it. */
    public final byte[] get(byte[] message) {
        return signProof(message);
    }

    public final byte[] signProof(byte[] bArr) {
        try {
            byte[] signed;
            synchronized (KEYSTORE_LOCK) {
                int length = bArr.length;
                if (180 > length || length >= 513) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                byte[] bytes = "pulseflow-auth-device-v1\u0000".getBytes(h8.Charsets.d);
                bytes.getClass();
                // The payload must start with the device-auth domain prefix.
                Collection collection = k7.j_2.v0(bytes.length, bArr);
                byte[] prefix = new byte[collection.size()];
                Iterator iterator = collection.iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    prefix[i] = ((Number) iterator.next()).byteValue();
                    i++;
                }
                if (!Arrays.equals(prefix, bytes)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                KeyStore openKeyStore = openKeyStore();
                Key key = openKeyStore.getKey(this.signingAlias, null);
                PrivateKey privateKey = key instanceof PrivateKey ? (PrivateKey) key : null;
                if (privateKey == null) throw new IllegalStateException("Existing device signing key is unavailable");
                Signature signature = Signature.getInstance("SHA256withECDSA");
                signature.initSign(privateKey);
                signature.update(bArr);
                signed = signature.sign();
                signed.getClass();
            }
            return signed;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final byte[] unwrapProvisioningKey(byte[] wrappedKey)
        throws
        IOException,
        InvalidAlgorithmParameterException,
        InvalidKeyException,
        KeyStoreException,
        NoSuchAlgorithmException,
        UnrecoverableKeyException,
        CertificateException,
        BadPaddingException,
        IllegalBlockSizeException,
        NoSuchPaddingException {
        byte[] unwrapped;
        synchronized (KEYSTORE_LOCK) {
            if (wrappedKey.length == 0) {
                throw new IllegalArgumentException("Wrapped provisioning key must not be empty");
            }
            KeyStore openKeyStore = openKeyStore();
            Key key = openKeyStore.getKey(this.encryptionAlias, null);
            if (key == null) throw new IllegalStateException("Device encryption key is unavailable");
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, OAEP_PARAMETERS);
            unwrapped = cipher.doFinal(wrappedKey);
            unwrapped.getClass();
        }
        return unwrapped;
    }

    // Rethrows checked keystore exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
