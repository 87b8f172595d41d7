package com.example.commercial_vpn.vpn

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.auth4.ListUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import runtime.RuntimeKeys
import java.util.UUID
import java.util.concurrent.CancellationException

class AwgSessionManager(
    context: Context,
) : ResumeController {
    private val clock: () -> Long = { System.currentTimeMillis() }

    val context: Context = context.applicationContext ?: context

    private val gson = Gson()

    private val storage: DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            produceFile = { context.preferencesDataStoreFile("awg_session") },
        )

    private fun decodeSession(json: String): AwgActiveSession {
        // The limit counts UTF-8 bytes, not characters: a 16384-byte anchor passes and 16385 bytes
        // throws.
        require(json.toByteArray(Charsets.UTF_8).size <= SESSION_SIZE_LIMIT) {
            "AWG session anchor exceeds size limit"
        }
        // Gson returns null for a JSON null literal, and that case is turned into a parse error.
        return gson.fromJson(json, AwgActiveSession::class.java)
            ?: throw JsonParseException("AWG session anchor is null")
    }

    suspend fun replaceSession(session: AwgActiveSession): AwgActiveSession? {
        var previous: AwgActiveSession? = null
        // A corrupt or oversized stored anchor throws here, which aborts the edit so the new
        // session is not written.
        storage.edit { preferences ->
            previous = preferences[ACTIVE_SESSION_KEY]?.let { decodeSession(it) }
            preferences[ACTIVE_SESSION_KEY] = gson.toJson(session)
        }
        return previous
    }

    suspend fun promoteSession(
        ticket: AwgSessionTicket,
        decision: VpnProfile,
    ): AwgActiveSession? {
        val runtimeKey = decision.runtimeKey
        RuntimeKeys.validate(runtimeKey)
        val generation = requireNotNull(decision.runtimeGeneration)
        // The decision and the ticket must name the same runtime key and generation.
        require(runtimeKey == ticket.runtimeKey && generation == ticket.runtimeGeneration) {
            "AWG promotion owner does not match its durable ticket"
        }
        var promoted: AwgActiveSession? = null
        // Nothing is written here; null means the anchor now belongs to another transaction or
        // generation.
        storage.edit { preferences ->
            val stored = preferences[ACTIVE_SESSION_KEY]?.let { decodeSession(it) }
            if (stored != null && stored.transactionId == ticket.transactionId && stored.runtimeGeneration == decision.runtimeGeneration) {
                promoted = stored
            }
        }
        return promoted
    }

    /**
     * A missing anchor and an unreadable anchor both give null.
     */
    suspend fun currentSession(): AwgActiveSession? = (readActiveSession() as? ActiveSession)?.session

    override suspend fun readActiveSession(): CacheState {
        val json =
            try {
                storage.data.map { it[ACTIVE_SESSION_KEY] }.first()
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Throwable) {
                // Read failures become UnavailableSession instead of propagating, while
                // cancellation still propagates.
                return UnavailableSession(error)
            }
        if (json == null) {
            return NoSession
        }
        // This is the same limit as decodeSession, but here it is reported as a state rather than
        // thrown.
        if (json.toByteArray(Charsets.UTF_8).size > SESSION_SIZE_LIMIT) {
            return UnavailableSession(IllegalStateException("AWG session anchor exceeds size limit"))
        }
        return try {
            val session =
                gson.fromJson(json, AwgActiveSession::class.java)
                    ?: throw JsonParseException("AWG session anchor is null")
            ActiveSession(session)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Throwable) {
            UnavailableSession(error)
        }
    }

    /**
     * The stored anchor, or null when none is stored. Unlike currentSession, an unreadable anchor
     * throws.
     */
    suspend fun getActiveSession(): AwgActiveSession? =
        storage.data.map { it[ACTIVE_SESSION_KEY] }.first()?.let { decodeSession(it) }

    /**
     * Clears the stored anchor when it is session's (same transaction). False when another owner's
     * anchor is stored, which is then kept.
     */
    suspend fun stopSession(session: AwgActiveSession): Boolean {
        var cleared = true
        storage.edit { preferences ->
            val stored = preferences[ACTIVE_SESSION_KEY]?.let { decodeSession(it) }
            if (stored != null) {
                if (stored.transactionId == session.transactionId) {
                    preferences.remove(ACTIVE_SESSION_KEY)
                } else {
                    cleared = false
                }
            }
        }
        return cleared
    }

    suspend fun createSession(
        decision: VpnProfile,
    ): AwgSessionTicket {
        val runtimeKey = decision.runtimeKey
        RuntimeKeys.validate(runtimeKey)
        val generation =
            requireNotNull(decision.runtimeGeneration) {
                "AWG runtime generation is required"
            }
        // A fresh id per call lets promoteSession detect that a later createSession overwrote this
        // anchor.
        val transactionId = UUID.randomUUID().toString()
        val ticket =
            AwgSessionTicket(
                transactionId,
                generation,
                runtimeKey,
            )
        val session =
            AwgActiveSession(
                decision.serverId,
                decision.serverName,
                decision.port,
                "amneziawg",
                clock(),
                decision.endpoints.ifEmpty { decision.server?.config?.endpoints ?: emptyList() },
                decision.mode?.name,
                decision.allowLan,
                runtimeKey,
                "PENDING",
                generation,
                transactionId,
            )
        // Any existing anchor is overwritten without being decoded.
        storage.edit { it[ACTIVE_SESSION_KEY] = gson.toJson(session) }
        return ticket
    }

    /**
     * The stored session as startup restores it. With ownerId, another owner's session counts as
     * none. An unreadable anchor is a failure when failOnUnreadable, else none.
     */
    suspend fun restoreSession(ownerId: String?, failOnUnreadable: Boolean): Result<SessionSnapshot> =
        when (val state = readActiveSession()) {
            is PresentSession ->
                Result.success(SessionSnapshot(state.session.takeIf { ownerId == null || it.anchorId == ownerId }))
            is UnreadableResult ->
                if (failOnUnreadable) Result.failure(state.a()) else Result.success(SessionSnapshot(null))
            else -> Result.success(SessionSnapshot(null))
        }

    /**
     * The OS shows no VPN for the stored session: a STOP is issued for its anchor, and with the
     * link still inactive the engine counts as absent and its fence is cleared.
     */
    suspend fun applyInactiveCutoff(session: AwgActiveSession?): Result<AwgStopCutoff> =
        AwgEngineController.getInstance(context).cleanupInactiveRuntime(session?.anchorId)

    /**
     * Takes the stored session's engine back (the :awg process outlives this one). An UNKNOWN link
     * is read again until timeoutMs only when retryOnUnknown. An ACTIVE link re-attaches the
     * runtime, an INACTIVE one fences the stale anchor: nothing is connected then.
     */
    suspend fun connect(session: AwgActiveSession?, timeoutMs: Long, retryOnUnknown: Boolean): Result<ConnectOutcome> {
        val deadline = clock() + timeoutMs
        while (retryOnUnknown && ListUtils.readLinkState(context) == LinkState.UNKNOWN && clock() < deadline) {
            delay(RESTORE_POLL_MS)
        }
        return RuntimeController(context).restoreRuntime(session).map { restored ->
            if (restored != null) ConnectReattached(restored) else ConnectSkipped()
        }
    }

    companion object {
        private const val RESTORE_POLL_MS = 100L

        private const val SESSION_SIZE_LIMIT = 16 * 1024

        @Volatile @JvmField var instance: AwgSessionManager? = null

        private val ACTIVE_SESSION_KEY = stringPreferencesKey("awg_active_session_json_v1")

        /**
         * The stored session's key and decoder as the Java lambdas name them (SessionLogoutAction
         * kind 1 edits the session store's preferences through the a4 stand-in's key type).
         */
        @JvmField
        val sessionKey = a4.h_2<String>(ACTIVE_SESSION_KEY.name)

        @JvmStatic
        fun loadSession(manager: AwgSessionManager, json: String): AwgActiveSession = manager.decodeSession(json)

        /**
         * Double-checked locking keeps one instance, and so one DataStore for the file, per
         * process; contexts passed on later calls are ignored.
         */
        fun getInstance(context: Context): AwgSessionManager = instance ?: synchronized(this) { instance ?: AwgSessionManager(context).also { instance = it } }
    }
}
