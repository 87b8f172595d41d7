/*
 * Keeps the access token, device id and a session-initialized flag in the preferences DataStore
 * from SettingsDataStore.getDataStore2. Tokens are written through CoroutineUtils.encrypt, except
 * the literal "guest", which is stored as is. Reads go through readToken, which decrypts an
 * encrypted value or, when it finds a plain one, re-encrypts it in place. Two separate mutexes
 * serialize that migration and device id creation. SessionRepository2 is built lazily on first use
 * and gates getToken.
 */
package app.cache

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import app.account.CoroutineUtils
import app.session.SessionRepository2
import com.example.commercial_vpn.vpn.CoroutineHelpers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

class TokenStore(@JvmField val context: Context) {
    @JvmField val accessTokenKey = a4.h_2<String>("access_token")
    @JvmField val deviceIdKey = a4.h_2<String>("device_id")
    @JvmField val authSessionInitializedKey = a4.h_2<Boolean>("auth_session_initialized")
    private val tokenMutex = Mutex()
    private val deviceIdMutex = Mutex()
    /**
     * Emits the raw stored value, which may be encrypted, legacy plain text, "guest" or null.
     */
    val tokenFlow = SettingsDataStore.getDataStore2(context).data.map { it[accessTokenKey] }
    @JvmField val sessionSettings = lazy { SessionRepository2(context) }
    /**
     * Re-emits the current raw token whenever the session state flow emits; the state value itself
     * is ignored.
     */
    val sessionTokenFlow = combine(tokenFlow, sessionSettings.value.stateFlow) { token, _ -> token }
    val deviceIdFlow = SettingsDataStore.getDataStore2(context).data.map { it[deviceIdKey] }

    suspend fun saveToken(token: String) {
        Log.d("AUTH", "saveToken: len=${token.length} guest=${token == "guest"}")
        // Keeping "guest" unencrypted lets readToken recognize it before any isEncrypted or
        // decrypt call.
        val toWrite = if (token == "guest") token else CoroutineUtils.encrypt(token)
        CoroutineHelpers.editPreferences(SettingsDataStore.getDataStore2(context)) { it[accessTokenKey] = toWrite }
    }

    suspend fun getToken(): String? {
        // The gate is checked both before and after the suspending read, so a change while reading
        // also gives null.
        if (!sessionSettings.value.shouldReconcileInactive()) return null
        val rawToken = tokenFlow.first()
        val result = readToken(rawToken)
        Log.d("TokenStore", "getToken: tokenLen=${result?.length ?: 0} isGuest=${result == "guest"}")
        return if (sessionSettings.value.shouldReconcileInactive()) result else null
    }

    suspend fun getValidToken(): String? {
        val prefs = SettingsDataStore.getDataStore2(context).data.first()
        val sessionInit = prefs[authSessionInitializedKey] == true
        val stored = prefs[accessTokenKey]
        // A plain-text stored value is not migrated here; like a missing flag, it gives null.
        if (sessionInit && CoroutineUtils.isEncrypted(stored)) {
            val token = CoroutineUtils.decrypt(checkNotNull(stored))
            if (token != null && !token.isBlank() && token != "guest") return token
        }
        return null
    }

    // Decrypts a stored token; a legacy plain-text value is re-encrypted under the lock.
    suspend fun readToken(rawToken: String?): String? {
        if (rawToken == null) return null
        if (rawToken == "guest") return rawToken
        if (CoroutineUtils.isEncrypted(rawToken)) {
            return CoroutineUtils.decrypt(rawToken)
        }
        tokenMutex.lock()
        try {
            // Re-reads the store instead of trusting rawToken, so a caller that waited on the lock
            // sees another caller's migration and only decrypts.
            val inside = tokenFlow.first()
            if (inside == null) return null
            if (inside == "guest") return inside
            if (CoroutineUtils.isEncrypted(inside)) {
                return CoroutineUtils.decrypt(inside)
            }
            val migrated = CoroutineUtils.encrypt(inside)
            CoroutineHelpers.editPreferences(SettingsDataStore.getDataStore2(context)) { it[accessTokenKey] = migrated }
            Log.d("AUTH", "migrated legacy plain access_token to encrypted (TokenStore)")
            // The caller gets the plain value it already holds; only the stored copy is encrypted.
            return inside
        } finally {
            tokenMutex.unlock()
        }
    }

    suspend fun clearToken() {
        Log.d("AUTH", "clearToken() -> remove token")
        CoroutineHelpers.editPreferences(SettingsDataStore.getDataStore2(context)) { it.remove(accessTokenKey) }
    }

    suspend fun clearAuthSession() {
        // Removes only the flag: the token stays stored, but getValidToken returns null from then
        // on.
        CoroutineHelpers.editPreferences(SettingsDataStore.getDataStore2(context)) { it.remove(authSessionInitializedKey) }
    }

    /** The installation's id, as the refresh call asks it of its device identity. */
    suspend fun deviceId(): String = getOrCreateDeviceId()

    suspend fun getOrCreateDeviceId(): String {
        // The lock keeps two concurrent first calls from each writing a different id. A blank
        // stored id counts as missing.
        return deviceIdMutex.withLock {
            val existing = deviceIdFlow.first()
            if (existing != null && existing.isNotBlank()) {
                return existing
            }
            val newId = UUID.randomUUID().toString()
            CoroutineHelpers.editPreferences(SettingsDataStore.getDataStore2(context)) { it[deviceIdKey] = newId }
            Log.d("TokenStore", "device_id создан (новая установка)")
            newId
        }
    }

    suspend fun isAuthSessionInitialized(): Boolean {
        val prefs = SettingsDataStore.getDataStore2(context).data.first()
        return prefs[authSessionInitializedKey] == true
    }
}
