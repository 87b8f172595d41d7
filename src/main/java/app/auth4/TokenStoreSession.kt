package app.auth4

import app.account.CoroutineUtils
import app.auth3.commit
import app.cache.SettingsDataStore
import app.cache.TokenStore
import com.example.commercial_vpn.auth.AuthSession
import com.example.commercial_vpn.vpn.CoroutineHelpers
import java.time.Instant
import kotlinx.coroutines.flow.first

/*
 * The stored auth session as AuthSessionManager reads, writes and clears it through the token store
 * the interceptors hand it. The access token is TokenStore's own (encrypted; getToken reads it
 * behind the session gate); the refresh token (encrypted) and the expiry (epoch milliseconds) stand
 * beside it in the same settings store, under SessionStore's key names. One edit writes all three,
 * so a reader never sees a new access token with an old refresh token.
 */
private val refreshTokenKey = a4.h_2<String>("auth_session_refresh_token")
private val expiresAtKey = a4.h_2<Long>("auth_session_expires_at_epoch_ms")

suspend fun TokenStore.read(): AuthSession? {
    val accessToken = getToken() ?: return null
    val prefs = SettingsDataStore.getDataStore2(context).data.first()
    // A refresh token that fails to decrypt reads as absent, as SessionStore reads it.
    val refreshToken = prefs[refreshTokenKey]?.let(CoroutineUtils::decrypt)
    val expiresAt = prefs[expiresAtKey]?.let { Instant.ofEpochMilli(it) }
    return AuthSession(accessToken, refreshToken, expiresAt)
}

suspend fun TokenStore.write(session: AuthSession) {
    val access = CoroutineUtils.encrypt(session.accessToken)
    // A blank refresh token is stored as absent rather than encrypted.
    val refresh = session.refreshToken?.takeUnless { it.isBlank() }?.let(CoroutineUtils::encrypt)
    CoroutineHelpers.editPreferences(SettingsDataStore.getDataStore2(context)) { prefs ->
        prefs[accessTokenKey] = access
        if (refresh == null) prefs.remove(refreshTokenKey) else prefs[refreshTokenKey] = refresh
        val expiresAt = session.expiresAt
        if (expiresAt == null) prefs.remove(expiresAtKey) else prefs[expiresAtKey] = expiresAt.toEpochMilli()
    }
}

suspend fun TokenStore.clear() {
    CoroutineHelpers.editPreferences(SettingsDataStore.getDataStore2(context)) { prefs ->
        prefs.remove(accessTokenKey)
        prefs.remove(refreshTokenKey)
        prefs.remove(expiresAtKey)
    }
}

/** Sets the session flag getValidToken asks for (SessionTokenReader.clearAll's last step), as a sign-in commits it. */
suspend fun TokenStore.markAuthSessionInitialized() = commit()

/** A lease's credential under the name CredentialPublisher reads it by. */
val provisioning.AccountNetworkLease.value: String? get() = credential
