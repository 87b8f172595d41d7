package app.util

import app.auth4.AuthSessionManager

/**
 * A token's SHA-256 in unpadded base64url (43 characters): compared instead of the token itself
 * and safe to log. It is AuthSessionManager's hash, so hashes made here and there compare equal.
 */
fun hashToken(token: String): String = AuthSessionManager.hashForLog(token)
