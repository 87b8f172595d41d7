/*
 * Keeps one device-management session and at most one pending device operation in a preferences
 * DataStore, serializing every write through a single mutex. startSession writes the five session
 * keys with a fresh random generation, and state emits a DeviceManagementSession only while all
 * five are present. beginDeviceOperation checks the caller's generation against the stored one
 * before recording an operation, and clearOperation removes it again by id. clearSession drops the
 * token, expiry, generation and operation but keeps the email and installation id, so state turns
 * null while those two remain.
 */
package app.auth3

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import app.util.hashToken
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ManagementSession(context: Context) {
    /**
     * Every read and write goes through this one store, so the mutex below covers all writes to
     * the file.
     */
    private val store = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile("management_session")
    }
    @JvmField internal val tokenKey = stringPreferencesKey("management_token")
    @JvmField internal val emailKey = stringPreferencesKey("email")
    @JvmField internal val installationIdKey = stringPreferencesKey("installation_id")
    @JvmField internal val expiresAtKey = longPreferencesKey("expires_at_ms")
    @JvmField internal val generationKey = stringPreferencesKey("generation")
    /**
     * The four operation keys are always written together and removed together, and readOperation
     * needs all four to return an operation.
     */
    private val operationId = stringPreferencesKey("operation_id")
    private val operationAction = stringPreferencesKey("operation_action")
    private val operationTarget = stringPreferencesKey("operation_target")
    private val operationOwner = stringPreferencesKey("operation_owner")

    // The keys under the names the Java frame that clears them all (SuspendTask kind 9) reads.
    @JvmField internal val managementTokenKey = tokenKey
    @JvmField internal val operationIdKey = operationId
    @JvmField internal val operationActionKey = operationAction
    @JvmField internal val operationTargetKey = operationTarget
    @JvmField internal val operationOwnerKey = operationOwner

    // The same keys under the names DeviceCleanupLambda reads (kind 0 clears the session while its
    // generation is the expected one, kind 1 the pending operation while its id is).
    @JvmField internal val vpnTokenKey = tokenKey
    @JvmField internal val managedDeviceIdKey = installationIdKey
    @JvmField internal val tokenExpirationKey = expiresAtKey
    @JvmField internal val learningProgressKey = operationId
    @JvmField internal val connectedSinceKey = operationAction
    @JvmField internal val deviceModelKey = operationTarget
    @JvmField internal val platformKey = operationOwner
    /**
     * Not reentrant: code that holds it must not call clearSession, saveEmail, clearOperation,
     * beginDeviceOperation or startSession.
     */
    private val lock = Mutex()
    /**
     * Any missing key makes the whole emission null, so a partial session never surfaces.
     */
    private val sessionFlow = store.data.map { p ->
        DeviceManagementSession(
            p[tokenKey] ?: return@map null,
            p[emailKey] ?: return@map null,
            p[expiresAtKey] ?: return@map null,
            p[installationIdKey] ?: return@map null,
            p[generationKey] ?: return@map null,
        )
    }

    /** The stored management session, or null while none is stored (DeviceAuthClient.managementState). */
    val state get() = sessionFlow

    /**
     * Holding the lock makes the generation check, the pending-operation check and the write one
     * step against other writes.
     */
    suspend fun beginDeviceOperation(action: String, target: String, generation: String): PendingDeviceOperation =
        lock.withLock {
            // Read inside the lock, so no startSession or clearSession can run between this check
            // and the write.
            val currentSession = sessionFlow.first()?.generation
            // Owners prefixed with "normal:" must not have an active management session
            if (generation.startsWith("normal:")) {
                // For a "normal:" owner, any stored session is a conflict, even one with a
                // matching generation.
                if (currentSession != null) error("Account owner changed")
            } else if (currentSession != generation) {
                error("Management session changed")
            }
            val current = readOperation()
            // The same action, target and generation returns the stored operation unchanged, so
            // repeating begin("revoke", "d1", "g") gets back the same id and no new UUID.
            if (current?.action == action && current.target == target && current.ownerGeneration == generation) return@withLock current
            // A stored operation that differs in any of the three fields blocks the new one until
            // clearOperation or clearSession removes it.
            if (current != null) error("Another device operation is pending")
            PendingDeviceOperation(UUID.randomUUID().toString(), action, target, generation).also { pending ->
                store.edit { prefs ->
                    prefs[operationId] = pending.id
                    prefs[operationAction] = pending.action
                    prefs[operationTarget] = pending.target
                    prefs[operationOwner] = pending.ownerGeneration
                }
            }
        }

    /**
     * The email and installation id stay stored, so a later startSession compares against the old
     * installation id.
     */
    suspend fun clearSession() {
        lock.withLock {
            store.edit { prefs ->
                prefs.remove(tokenKey)
                prefs.remove(expiresAtKey)
                prefs.remove(generationKey)
                prefs.remove(operationId)
                prefs.remove(operationAction)
                prefs.remove(operationTarget)
                prefs.remove(operationOwner)
            }
        }
    }

    suspend fun saveEmail(email: String) {
        lock.withLock {
            store.edit { prefs ->
                prefs[emailKey] = email
            }
        }
    }

    /**
     * Returns the preferences as they stand after the edit; an id that doesn't match the stored
     * one leaves them unchanged.
     */
    suspend fun clearOperation(id: String): Preferences =
        lock.withLock {
            store.edit { prefs ->
                if (prefs[operationId] == id) {
                    prefs.remove(operationId)
                    prefs.remove(operationAction)
                    prefs.remove(operationTarget)
                    prefs.remove(operationOwner)
                }
            }
        }

    /** clearOperation under the name RevokeDeviceAction and its frame (DeviceSyncContinuation) call. */
    suspend fun readRecord(id: String): Preferences = clearOperation(id)

    /**
     * Compares generation only, so a session whose token was saved again by startSession is no
     * longer current, because each start makes a new generation.
     */
    suspend fun isSessionCurrent(session: DeviceManagementSession): Boolean =
        sessionFlow.first()?.generation == session.generation

    /**
     * Reads without the lock; beginDeviceOperation calls it while it already holds it.
     */
    suspend fun readOperation(): PendingDeviceOperation? =
        store.data.map { p ->
            val id = p[operationId] ?: return@map null
            val act = p[operationAction] ?: return@map null
            val tgt = p[operationTarget] ?: return@map null
            val owner = p[operationOwner] ?: return@map null
            PendingDeviceOperation(id, act, tgt, owner)
        }.first()

    suspend fun startSession(token: String, email: String, installationId: String, ttlSec: Int): DeviceManagementSession {
        require(token.isNotBlank())
        // Limits the lifetime to 1 to 900 seconds; with 300, expiresAtMs is now plus 300000.
        require(ttlSec in 1..900)
        val session = DeviceManagementSession(
            token,
            email,
            System.currentTimeMillis() + ttlSec * 1_000L,
            installationId,
            UUID.randomUUID().toString(),
        )
        // The new token is hashed before the lock, and the stored one inside the edit, so the
        // comparison works on hashes of both.
        val tokenHash = hashToken(token)
        lock.withLock {
            store.edit { prefs ->
                val previousTokenHash = prefs[tokenKey]?.let { hashToken(it) }
                val storedInstallationId = prefs[installationIdKey]
                // A pending operation is dropped only when a token was already stored and either
                // the installation id or the token differs; the first start, or a repeat with the
                // same token and installation, keeps it.
                if (previousTokenHash != null && (storedInstallationId != installationId || previousTokenHash != tokenHash)) {
                    prefs.remove(operationId)
                    prefs.remove(operationAction)
                    prefs.remove(operationTarget)
                    prefs.remove(operationOwner)
                }
                // All five session keys are written in one edit, so state never sees a mix of old
                // and new values.
                prefs[emailKey] = email
                prefs[tokenKey] = session.token
                prefs[installationIdKey] = installationId
                prefs[expiresAtKey] = session.expiresAtMs
                prefs[generationKey] = session.generation
            }
        }
        // Returns the in-memory copy, including the generation callers later pass to
        // beginDeviceOperation or isSessionCurrent.
        return session
    }
}
