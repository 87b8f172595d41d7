package app.account;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.util.Base64;

import androidx.core.app.NotificationCompat;

import com.pulseflow.vpn.R;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/**
 * Static helpers shared by the coroutine bodies: the Result check the compiler outlined, and the
 * encryption of stored tokens ("enc:v1:" followed by the base64 of a 12-byte IV and the AES-GCM
 * ciphertext, under a key kept in the AndroidKeyStore), and the VPN services' foreground notification.
 */
public final class CoroutineUtils {
    private static final String PREFIX = "enc:v1:";
    private static final String KEY_ALIAS = "pulseflow_token_key";
    private static final int IV_BYTES = 12;
    private static final String VPN_CHANNEL_ID = "pulseflow_vpn_service";

    private CoroutineUtils() {
    }

    // ResultKt.throwOnFailure.
    public static void P(Object result) {
        work.ResultChecks.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        work.ResultChecks.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        work.ResultChecks.throwOnFailure(result);
    }

    public static boolean isEncrypted(String value) {
        return value != null && value.startsWith(PREFIX);
    }

    public static String encrypt(String plain) {
        try {
            // The keystore picks the IV (randomized encryption), so it is read back from the cipher.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, tokenKey());
            byte[] iv = cipher.getIV();
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return PREFIX + Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("token encryption failed", e);
        }
    }

    // A value that is not ours, or that no longer opens (key lost, data damaged), reads as null.
    public static String decrypt(String stored) {
        if (!isEncrypted(stored)) {
            return null;
        }
        try {
            byte[] all = Base64.decode(stored.substring(PREFIX.length()), Base64.NO_WRAP);
            if (all.length <= IV_BYTES) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, tokenKey(), new GCMParameterSpec(128, all, 0, IV_BYTES));
            byte[] plain = cipher.doFinal(all, IV_BYTES, all.length - IV_BYTES);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static synchronized SecretKey tokenKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        java.security.Key key = keyStore.getKey(KEY_ALIAS, null);
        if (key instanceof SecretKey) {
            return (SecretKey) key;
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }

    /**
     * Puts the service in the foreground under notification id (2101 Xray, 2102 AWG). Calling it
     * again with the same id replaces the notification. No file shows what the flag selects
     * (AWG passes true, Xray false); both get the same notification.
     */
    public static void postNotification(Service service, int id, boolean flag) {
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(
                VPN_CHANNEL_ID,
                service.getString(R.string.vpn_notification_channel),
                NotificationManager.IMPORTANCE_LOW));
        Notification notification = new NotificationCompat.Builder(service, VPN_CHANNEL_ID)
                .setContentTitle(service.getString(R.string.vpn_notification_title))
                .setSmallIcon(R.drawable.ic_update_notification)
                .setOngoing(true)
                .build();
        service.startForeground(id, notification);
    }

    // AwgEngineService's name for the same call.
    public static void promoteToForeground(Service service, int id, boolean flag) {
        postNotification(service, id, flag);
    }

    /** The settings' language icon, built once (the icon's cache, a static merged into this class). */
    public static q1.f_2 languageIcon;

    /**
     * Compose's vector XML loader (loadVectorResourceInner, merged into this class): the entry for
     * the vector drawable parser points at; the node tree draws no vectors, so its vector is a blank one.
     */
    public static q1.ImageVectorEntry loadVector(android.content.res.Resources.Theme theme,
            android.content.res.Resources resources, android.content.res.XmlResourceParser parser, int changingConfigurations) {
        parser.getClass();
        return new q1.ImageVectorEntry(new q1.f_2(), changingConfigurations);
    }

    /** coerceIn for ints: value kept within min..max. */
    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** coerceIn for floats: value kept within min..max. */
    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
