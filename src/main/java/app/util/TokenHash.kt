package app.util

import java.security.MessageDigest
import java.util.Arrays
import java.util.Base64

/**
 * A token's SHA-256 in unpadded base64url (43 characters): compared instead of the token itself
 * and safe to log. The intermediate bytes are zeroed.
 */
fun hashToken(token: String): String {
    val bytes = token.toByteArray(Charsets.UTF_8)
    try {
        val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest)
        } finally {
            Arrays.fill(digest, 0)
        }
    } finally {
        Arrays.fill(bytes, 0)
    }
}
