package app.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

import provisioning.AccountNetworkKind;
import provisioning.AccountNetworkLease;

/**
 * Derives the credentials AccountNetworkState pins and checks leases against: a one-way tag of a
 * token under a label, so the gate never holds a token itself and a tag for one purpose never
 * matches another.
 */
public final class CredentialDeriver {
    private CredentialDeriver() {
    }

    /**
     * Base64url SHA-256 of label, NUL, token; null for a null token. AuthInterceptor checks leases
     * against the Authorization header, so a "Bearer " prefix is not part of the token.
     */
    public static String deriveTag(String token, String label) {
        if (token == null) return null;
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        byte[] input = (label + "\u0000" + token).getBytes(StandardCharsets.UTF_8);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(input);
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } finally {
            Arrays.fill(input, (byte) 0);
        }
    }

    public static String deriveCredential(String token, String label) {
        return deriveTag(token, label);
    }

    /** A lease for an authorised request of the active account. */
    public static AccountNetworkLease lease(long epoch, String accessToken, String method, String path) {
        return new AccountNetworkLease(AccountNetworkKind.ACTIVE_ACCESS, epoch, deriveTag(accessToken, "access"), method, path, null);
    }

    /** The lease of the token refresh (POST /auth/refresh), bound to the refresh token. */
    public static AccountNetworkLease accessLease(long epoch, String refreshToken) {
        return new AccountNetworkLease(AccountNetworkKind.REFRESH, epoch, deriveTag(refreshToken, "refresh"), "POST", "/auth/refresh", null);
    }
}
