/*
 * Keeps the auth session and user profile in a preference store, encrypting tokens with
 * CoroutineUtils when they are saved. sessionFlow and offlineSessionFlow combine the stored
 * preferences with the controller's combinedState through PrefsReader. loadSession returns null
 * unless settings.shouldReconcileInactive() holds. When it finds plain-text tokens, it takes the
 * mutex, reads the preferences again and rewrites them through PersistSessionAction.
 * loadCredentials is stricter: it migrates nothing and returns null on any plain or unreadable
 * token. clearAll removes every key declared in the companion.
 */
package app.auth3

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.account.CoroutineUtils
import app.cache.SessionLogoutAction
import app.main.SuspendTask
import com.example.commercial_vpn.auth.AuthSession
import com.example.commercial_vpn.auth.UserProfile
import com.example.commercial_vpn.vpn.CoroutineHelpers
import com.example.commercial_vpn.vpn.combine
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import provisioning.ProvisioningController
import java.time.Instant

class SessionStore(@JvmField val context: Context) {
    private val dataStore: a4.e_2 =
        a4.g.a(SessionStoreProvider(this, 0))
    /**
     * Serializes only the plain-text migration in loadSession, so two callers cannot both rewrite
     * the tokens; the path that finds both tokens already encrypted never takes this lock.
     */
    private val mutex = Mutex()
    /**
     * sessionFlow and offlineSessionFlow read settings.combinedState while the object is being
     * built, so this lazy value is in fact created in the constructor.
     */
    private val settingsLazy = lazy { SessionStoreProvider(this, 1).a() as ProvisioningController }
    val settings: ProvisioningController
        get() = settingsLazy.value

    /**
     * The two flows differ only in PrefsReader's last argument (0 here, 1 for offlineSessionFlow);
     * both pair stored preferences with the controller's combinedState.
     */
    val sessionFlow = run {
        val first = dataStore.data
        val second = settings.combinedState
        m8.q0_2.k(combine(first, second, PrefsReader(this@SessionStore, null, 0)))
    }

    val offlineSessionFlow = run {
        val first = dataStore.data
        val second = settings.combinedState
        m8.q0_2.k(combine(first, second, PrefsReader(this@SessionStore, null, 1)))
    }

    /**
     * A null or blank refresh token is not encrypted and is passed on as null, while the access
     * token is always encrypted.
     */
    suspend fun saveSession(session: AuthSession) {
        val encryptedAccessToken = CoroutineUtils.encrypt(session.accessToken)
        val encryptedRefreshToken = session.refreshToken
            ?.takeUnless { it.isBlank() }
            ?.let(CoroutineUtils::encrypt)
        CoroutineHelpers.editPreferences(
            dataStore,
            SessionLogoutAction(
                encryptedAccessToken,
                encryptedRefreshToken,
                session,
                null
            )
        )
    }

    suspend fun saveProfile(profile: UserProfile) {
        CoroutineHelpers.editPreferences(dataStore, SuspendTask(profile, null, 7))
    }

    suspend fun loadSession(): AuthSession? {
        if (!settings.shouldReconcileInactive()) {
            return null
        }
        val prefs = dataStore.data.first()
        // With no stored access token there is no session, whatever the refresh token holds.
        val rawAccess = prefs[accessTokenKey] ?: return null
        val rawRefresh = prefs[refreshTokenKey]
        // Migration is triggered when either token fails isEncrypted; a missing refresh token
        // alone never triggers it.
        val needsMigration = !CoroutineUtils.isEncrypted(rawAccess) ||
                (rawRefresh != null && !CoroutineUtils.isEncrypted(rawRefresh))
        if (!needsMigration) {
            // An access token that cannot be decrypted gives null rather than a session.
            val access = CoroutineUtils.decrypt(rawAccess) ?: return null
            val refresh = rawRefresh?.let(CoroutineUtils::decrypt)
            val expiresAt = prefs[expiresAtKey]?.let { Instant.ofEpochMilli(it) }
            val session = AuthSession(access, refresh, expiresAt)
            // The gate is checked again after the suspending read, so a session is returned only
            // if the gate still allows it.
            return session.takeIf { settings.shouldReconcileInactive() }
        }
        // Plain tokens from older versions are re-read and encrypted under the lock.
        return mutex.withLock {
            // Everything is checked and read again inside the lock, because another caller may
            // have migrated or cleared the tokens while this one waited.
            if (!settings.shouldReconcileInactive()) {
                return@withLock null
            }
            val lockedPrefs = dataStore.data.first()
            val rawAccess = lockedPrefs[accessTokenKey] ?: return@withLock null
            val rawRefresh = lockedPrefs[refreshTokenKey]
            // Here a prefix check is used in place of isEncrypted. For example, access "enc:v1:…"
            // with refresh "abc" gives accessWasPlaintext=false and refreshWasPlaintext=true, and
            // both flags go to PersistSessionAction.
            val accessWasPlaintext = !rawAccess.startsWith("enc:v1:")
            val refreshWasPlaintext = rawRefresh != null && !rawRefresh.startsWith("enc:v1:")
            // If a concurrent caller already migrated, both flags are false and nothing is
            // written.
            if (accessWasPlaintext || refreshWasPlaintext) {
                CoroutineHelpers.editPreferences(
                    dataStore,
                    PersistSessionAction(
                        accessWasPlaintext,
                        rawAccess,
                        refreshWasPlaintext,
                        rawRefresh,
                        null
                    )
                )
                // Only the two flags are logged, never the token values.
                Log.d(
                    "AUTH",
                    "migrated legacy plain tokens to encrypted (AuthSessionStore access=${accessWasPlaintext} refresh=${
                        refreshWasPlaintext
                    })"
                )
            }
            // The plain values read before the write are returned directly, so the migrated
            // entries are not read back; an encrypted access token that fails to decrypt ends with
            // null.
            val access = if (rawAccess.startsWith("enc:v1:")) {
                CoroutineUtils.decrypt(rawAccess)
            } else {
                rawAccess
            } ?: return@withLock null
            // A refresh token that fails to decrypt becomes null, but the session is still
            // returned.
            val refresh = if (rawRefresh == null) {
                null
            } else if (refreshWasPlaintext) {
                rawRefresh
            } else {
                CoroutineUtils.decrypt(rawRefresh)
            }
            val expiresAt = lockedPrefs[expiresAtKey]?.let { Instant.ofEpochMilli(it) }
            AuthSession(access, refresh, expiresAt).takeIf {
                settings.shouldReconcileInactive()
            }
        }
    }

    /**
     * There is no gate check and no migration here: a plain refresh token, or an access token
     * rejected by isEncrypted, gives null. A missing refresh token is allowed and gives
     * Credentials with a null refresh.
     */
    suspend fun loadCredentials(): Credentials? {
        val prefs = dataStore.data.first()
        val encryptedAccess = prefs[accessTokenKey]
        val encryptedRefresh = prefs[refreshTokenKey]
        if (!CoroutineUtils.isEncrypted(encryptedAccess)) {
            return null
        }
        val accessToken = checkNotNull(encryptedAccess).let(CoroutineUtils::decrypt)?.takeUnless(String::isBlank)
            ?: return null
        val refreshToken = if (encryptedRefresh == null) {
            null
        } else if (!CoroutineUtils.isEncrypted(encryptedRefresh)) {
            return null
        } else {
            // A refresh token that is blank or fails to decrypt discards the whole result, unlike
            // loadSession, which keeps the session with a null refresh token.
            CoroutineUtils.decrypt(encryptedRefresh)?.takeUnless(String::isBlank) ?: return null
        }
        return Credentials(accessToken, refreshToken)
    }

    /** Read by OfflineEntitlementAction: whether an account without a session keeps its offline entitlement. */
    @JvmField
    @Volatile
    var offlineEntitlementEnabled: Boolean = false

    /** Removes the stored session and profile (sign-out, account deletion). */
    suspend fun clearAll() {
        // All six companion keys are removed in one edit, so session and profile are cleared
        // together.
        CoroutineHelpers.editPreferences(dataStore) { prefs ->
            prefs.remove(accessTokenKey)
            prefs.remove(refreshTokenKey)
            prefs.remove(expiresAtKey)
            prefs.remove(userIdKey)
            prefs.remove(userEmailKey)
            prefs.remove(userEmailVerifiedKey)
        }
    }

    /**
     * These are the names the values are stored under; expiresAtKey holds epoch milliseconds, read
     * back with Instant.ofEpochMilli.
     */
    companion object {
        @JvmField val accessTokenKey = a4.h_2<String>("auth_session_access_token")
        @JvmField val refreshTokenKey = a4.h_2<String>("auth_session_refresh_token")
        @JvmField val expiresAtKey = a4.h_2<Long>("auth_session_expires_at_epoch_ms")
        @JvmField val userIdKey = a4.h_2<String>("auth_user_id")
        @JvmField val userEmailKey = a4.h_2<String>("auth_user_email")
        @JvmField val userEmailVerifiedKey = a4.h_2<Boolean>("auth_user_email_verified")
    }
}
