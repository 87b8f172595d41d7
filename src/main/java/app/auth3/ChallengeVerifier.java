package app.auth3;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;
import java.util.regex.Pattern;

public final class ChallengeVerifier {
    public static final byte[] marker;

    static {
        byte[] bytes = "pulseflow-auth-device-v1\u0000".getBytes(h8.a_2.d);
        bytes.getClass();
        marker = bytes;
    }

    public static byte[] decodeChallengeBytes(String encoded, int maxLength) {
        encoded.getClass();
        if (encoded.length() <= ((maxLength * 4) + 2) / 3) {
            Pattern pattern = Pattern.compile("[A-Za-z0-9_-]+");
            pattern.getClass();
            if (pattern.matcher(encoded).matches()) {
                byte[] decoded = Base64.getUrlDecoder().decode(encoded);
                if (decoded.length > maxLength) {
                    androidx.lifecycle.h0_2.r("Failed requirement.");
                    return null;
                }
                if (!z7.j_2.a(Base64.getUrlEncoder().withoutPadding().encodeToString(decoded), encoded)) {
                    androidx.lifecycle.h0_2.r("Failed requirement.");
                    return null;
                }
                return decoded;
            }
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        androidx.lifecycle.h0_2.r("Failed requirement.");
        return null;
    }

    // Payload layout: marker, version, first id, 32 skipped bytes, second id, purpose,
    // issued/expiry seconds, then two 32-byte digests.
    public static byte[] verifyChallenge$default(String challenge, int defaultMask, String firstId, String secondId, String purpose, String firstDigest, String secondDigest) {
        String expectedFirstDigest;
        String expectedSecondDigest;
        if ((defaultMask & 16) != 0) {
            expectedFirstDigest = null;
        } else {
            expectedFirstDigest = firstDigest;
        }
        if ((defaultMask & 32) != 0) {
            expectedSecondDigest = null;
        } else {
            expectedSecondDigest = secondDigest;
        }
        long now = Instant.now().getEpochSecond();
        byte[] expectedFirstBytes;
        challenge.getClass();
        firstId.getClass();
        secondId.getClass();
        if (!k7.j_2.y0(new String[]{"device_recovery", "email:login_or_register", "email:delete_account", "email:restore_account", "email:revoke_all_devices"}).contains(purpose)) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        byte[] decoded = decodeChallengeBytes(challenge, 512);
        byte[] purposeBytes = purpose.getBytes(h8.a_2.d);
        purposeBytes.getClass();
        if (decoded.length != marker.length + 68 + purposeBytes.length + (80)) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(decoded).order(ByteOrder.BIG_ENDIAN);
        byte[] markerBytes = new byte[marker.length];
        buffer.get(markerBytes);
        if (!Arrays.equals(markerBytes, marker)) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        if (buffer.getShort() != 1) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        String payloadFirstId = new UUID(buffer.getLong(), buffer.getLong()).toString();
        String normalizedFirstId = UUID.fromString(firstId).toString();
        normalizedFirstId.getClass();
        if (!normalizedFirstId.equals(firstId)) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        if (!z7.j_2.a(payloadFirstId, normalizedFirstId)) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        buffer.get(new byte[32]);
        String payloadSecondId = new UUID(buffer.getLong(), buffer.getLong()).toString();
        String normalizedSecondId = UUID.fromString(secondId).toString();
        normalizedSecondId.getClass();
        if (!normalizedSecondId.equals(secondId)) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        if (!z7.j_2.a(payloadSecondId, normalizedSecondId)) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        int purposeLength = buffer.getShort() & 65535;
        if (purposeLength != purposeBytes.length) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        byte[] payloadPurpose = new byte[purposeLength];
        buffer.get(payloadPurpose);
        if (!Arrays.equals(payloadPurpose, purposeBytes)) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        long issuedAt = buffer.getLong();
        long expiresAt = buffer.getLong();
        long maxLifetime = purpose.equals("device_recovery") ? 300L : 3600L;
        if (issuedAt < 0 || issuedAt > now + 60) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        if (expiresAt <= now) {
            throw new AuthChallengeException("Authentication challenge expired");
        }
        if (expiresAt <= issuedAt || expiresAt - issuedAt > maxLifetime) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        if (!purpose.equals("device_recovery")) {
            if (expectedFirstDigest == null || expectedSecondDigest == null) {
                androidx.lifecycle.h0_2.r("Failed requirement.");
                return null;
            }
        } else if (!(expectedFirstDigest == null && expectedSecondDigest == null)) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        byte[] payloadFirstDigest = new byte[32];
        buffer.get(payloadFirstDigest);
        if (expectedFirstDigest == null) {
            expectedFirstBytes = new byte[32];
        } else {
            byte[] decodedFirstDigest = decodeChallengeBytes(expectedFirstDigest, 32);
            if (decodedFirstDigest.length != 32) {
                androidx.lifecycle.h0_2.r("Failed requirement.");
                return null;
            }
            expectedFirstBytes = decodedFirstDigest;
        }
        if (!Arrays.equals(payloadFirstDigest, expectedFirstBytes)) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        byte[] payloadSecondDigest = new byte[32];
        buffer.get(payloadSecondDigest);
        byte[] expectedSecondBytes = new byte[32];
        if (expectedSecondDigest != null) {
            expectedSecondBytes = decodeChallengeBytes(expectedSecondDigest, 32);
            if (expectedSecondBytes.length != 32) {
                androidx.lifecycle.h0_2.r("Failed requirement.");
                return null;
            }
        }
        if (!Arrays.equals(payloadSecondDigest, expectedSecondBytes)) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        if (buffer.hasRemaining()) {
            androidx.lifecycle.h0_2.r("Failed requirement.");
            return null;
        }
        return decoded;
    }
}
