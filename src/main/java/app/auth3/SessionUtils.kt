/*
 * Decodes the payload segment of a dot-separated token as URL-safe Base64 JSON to read the
 * identity claims and the expiry, and maps the server reply types TokenOut and MeOut onto the
 * app's AuthSession and UserProfile. parseUserProfile and parseTokenExpiry share the same padding
 * and decoding steps. Neither checks the token's signature, and any malformed input yields null
 * rather than an exception.
 */
package app.auth3

import com.example.commercial_vpn.auth.AuthSession
import com.example.commercial_vpn.auth.MeOut
import com.example.commercial_vpn.auth.TokenOut
import com.example.commercial_vpn.auth.UserProfile
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import java.time.Instant
import java.util.Base64

private val initialAuthState = MutableStateFlow(SessionState2.ACTIVE_CONSISTENT)

/**
 * Returns null when the token has no second segment or the payload can't be decoded or parsed; the
 * id prefers the sub claim over email, so a token with only sub gets that value as both id and
 * email.
 */
fun parseUserProfile(token: String): UserProfile? {
    val payload = token.split('.').getOrNull(1) ?: return null
    // Restores the padding the URL decoder needs: a 10-character payload (10 % 4 = 2) gets "==" to
    // make 12, while a remainder of 1 is left as is and fails in the decoder, which runCatching
    // turns into null.
    val padded = when (payload.length % 4) {
        0 -> payload
        2 -> "$payload=="
        3 -> "$payload="
        else -> payload
    }
    return runCatching {
        val decoded = String(Base64.getUrlDecoder().decode(padded), Charsets.UTF_8)
        val json = JSONObject(decoded)
        val email = json.optString("email").trim().takeIf { it.isNotEmpty() }
        val sub = json.optString("sub").trim().takeIf { it.isNotEmpty() }
        // With neither claim present the lambda returns null, and no profile is built.
        val id = sub ?: email ?: return@runCatching null
        UserProfile(
            id = id,
            email = email ?: sub ?: "",
            emailVerified = json.optBoolean("email_verified"),
        )
    }.getOrNull()
}

fun checkSession(session: AuthSession?) {
    if (session == null) {
        return
    }
    session.refreshToken?.isBlank()
    session.isExpired()
    session.expiresAt?.toString()
}

/**
 * expiresAt comes from the access token's exp claim, not from any field of the reply.
 */
fun TokenOut.toAuthSession(): AuthSession {
    return AuthSession(
        accessToken = access_token,
        refreshToken = refresh_token,
        expiresAt = parseTokenExpiry(access_token),
    )
}

fun MeOut.toUserProfile(): UserProfile {
    val e = email.trim()
    // Blank id or username values are skipped, so the fallback order is id, then username, then
    // the trimmed email.
    val resolvedId = id?.takeIf { it.isNotBlank() } ?: username?.takeIf { it.isNotBlank() } ?: e
    return UserProfile(
        id = resolvedId,
        email = e,
        emailVerified = email_verified ?: is_verified ?: false,
    )
}

fun parseTokenExpiry(token: String): Instant? {
    val payload = token.split('.').getOrNull(1) ?: return null
    val padded = when (payload.length % 4) {
        0 -> payload
        2 -> "$payload=="
        3 -> "$payload="
        else -> payload
    }
    return runCatching {
        val decoded = String(Base64.getUrlDecoder().decode(padded), Charsets.UTF_8)
        val json = JSONObject(decoded)
        val exp = json.optLong("exp")
        // optLong gives 0 for a missing or non-numeric exp, and zero or negative values mean no
        // known expiry.
        if (exp > 0) Instant.ofEpochSecond(exp) else null
    }.getOrNull()
}
