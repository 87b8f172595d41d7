package com.example.commercial_vpn.vpn

import android.content.Context
import app.auth4.ListUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The AWG session runtime of the main process: it starts the engine for a profile under a durable
 * session anchor (AwgSessionManager), stops it, and after a restart of the process restores or
 * fences the stored anchor against the link state the OS reports. The Java frames re-enter the
 * suspend members by their JVM names, hence the JvmName on those that return a Result.
 */
class RuntimeController(context: Context) {

    @JvmField val appContext: Context = context.applicationContext ?: context
    @JvmField val engine: AwgEngineController = AwgEngineController.getInstance(context)
    @JvmField val sessions: AwgSessionManager = AwgSessionManager.getInstance(context)
    @JvmField val restoreLock: Mutex = Mutex()

    /**
     * Starts the engine for profile under a new session anchor; recreate stops the running runtime
     * first. A null profile stops the runtime. Each failed start is retried up to START_ATTEMPTS
     * times, the last failure is handed to handleStartFailure.
     */
    @JvmName("applyConfig")
    suspend fun applyConfig(recreate: Boolean, profile: VpnProfile?): Result<Unit> {
        if (profile == null) return stopAwgRuntime(engine.runtimeTicket.get())
        if (recreate) {
            stopAwgRuntime(engine.runtimeTicket.get()).onFailure { return Result.failure(it) }
        }
        val ticket = sessions.createSession(profile)
        var lastError: Throwable? = null
        for (attempt in 1..START_ATTEMPTS) {
            val started = engine.startEngine(profile, START_TIMEOUT_MS)
            if (started.isSuccess) {
                val promoted = sessions.promoteSession(ticket, profile)
                    ?: return Result.failure(IllegalStateException("AWG session anchor was replaced during start"))
                engine.runtimeTicket.set(promoted.anchorId)
                return Result.success(Unit)
            }
            lastError = started.exceptionOrNull()
            engine.logEvent("AWG_START_ATTEMPT_FAILED attempt=$attempt code=" + VpnLogRedactor.errorCategory(lastError!!))
        }
        handleStartFailure(sessions.currentSession(), ticket)
        return Result.failure(lastError ?: IllegalStateException("AWG runtime did not start"))
    }

    /** Waits for a stop in flight to be answered. */
    @JvmName("awaitReady")
    suspend fun awaitReady(): Result<Unit> = engine.awaitStopAck()

    /** Waits for the engine's first status after a start: success when connected. */
    @JvmName("awaitRestart")
    suspend fun awaitRestart(): Result<Unit> = engine.awaitStartAck()

    /** Stops the engine for ticket (any owner when null) and waits for its answer. */
    @JvmName("stopAwgRuntime")
    suspend fun stopAwgRuntime(ticket: String?): Result<Unit> {
        val stopped = engine.stopAndVerify(ticket, STOP_TIMEOUT_MS)
        if (stopped.isSuccess) {
            engine.runtimeActive.set(false)
            engine.runtimeTicket.compareAndSet(ticket, null)
        }
        return stopped
    }

    /**
     * The stored session anchor: null when none is stored, a failure when it cannot be read.
     */
    @JvmName("loadDurableAwgOwner")
    suspend fun loadDurableAwgOwner(): Result<AwgActiveSession?> =
        when (val state = sessions.readActiveSession()) {
            is PresentSession -> Result.success(state.session)
            is UnreadableResult -> Result.failure(state.a())
            else -> Result.success(null)
        }

    /**
     * Re-attaches the runtime of the stored session when the OS still shows the VPN link; a link
     * the OS shows inactive leaves a stale anchor, which is fenced.
     */
    @JvmName("restoreRuntime")
    suspend fun restoreRuntime(session: AwgActiveSession?): Result<AwgActiveSession?> {
        val activeSession = session ?: loadDurableAwgOwner().getOrElse { return Result.failure(it) } ?: return Result.success(null)
        val stored = StoredRuntime(activeSession, ListUtils.readLinkState(appContext))
        return when (RestorePlan.of(stored.link)) {
            RestorePlan.REATTACH -> {
                engine.runtimeTicket.set(stored.session.anchorId)
                engine.runtimeActive.set(true)
                Result.success(stored.session)
            }
            RestorePlan.FENCE -> fenceStaleAnchor(stored.session).map { null }
            RestorePlan.KEEP -> Result.success(null)
        }
    }

    /** Restores the stored runtime once at a time. */
    suspend fun restoreRuntimeFromStore(): Any? = restoreLock.withLock {
        restoreRuntime(null).getOrNull()
    }

    /**
     * Stops whatever engine still runs for the stale session's anchor, through the recovering stop.
     * True when a stop was sent.
     */
    @JvmName("fenceStaleAnchor")
    suspend fun fenceStaleAnchor(session: AwgActiveSession?): Result<Boolean> {
        val anchor = session?.anchorId ?: return Result.success(false)
        engine.logEvent("AWG_STALE_ANCHOR_FENCED")
        return engine.cleanupRuntime(anchor, true).map { true }
    }

    /**
     * After a start that failed for good, stops the engine for the pending session's anchor (or
     * the active session's) so no half-started runtime stays behind.
     */
    @JvmName("handleStartFailure")
    suspend fun handleStartFailure(session: AwgActiveSession?, pending: AwgSessionTicket?): Result<Unit> {
        val anchor = pending?.anchorId ?: session?.anchorId
        val failure: Throwable? = try {
            engine.cleanupRuntime(anchor, true).exceptionOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }
        engine.runtimeActive.set(false)
        if (failure != null) {
            engine.logEvent("AWG_START_FAILURE_CLEANUP_FAILED code=" + VpnLogRedactor.errorCategory(failure))
            return Result.failure(failure)
        }
        return Result.success(Unit)
    }

    /** Waits until the engine no longer runs for ticket (any owner when null). */
    @JvmName("awaitOwnerTeardown")
    suspend fun awaitOwnerTeardown(ticket: String?): Result<Unit> {
        engine.awaitStopAck().onFailure { return Result.failure(it) }
        val owner = engine.runtimeTicket.get()
        return if (owner != null && (ticket == null || owner == ticket)) {
            Result.failure(IllegalStateException("AWG runtime owner still active"))
        } else {
            Result.success(Unit)
        }
    }

    /** Waits until the link of a torn-down runtime of type shows inactive; true when it did. */
    suspend fun awaitTeardownStabilized(type: VpnCoreType?): Any? {
        if (type != VpnCoreType.XRAY) engine.awaitStopAck()
        return waitForRuntimeSettle(LinkState.INACTIVE, SETTLE_TIMEOUT_MS)
    }

    /**
     * Polls the OS link state until it is state (any known state when null) or timeoutMillis pass;
     * true when it settled.
     */
    suspend fun waitForRuntimeSettle(state: LinkState?, timeoutMillis: Long): Any? {
        val startTime = System.currentTimeMillis()
        val deadline = startTime + timeoutMillis
        while (true) {
            val current = ListUtils.readLinkState(appContext)
            val settled = if (state == null) current != LinkState.UNKNOWN else current == state
            if (settled) return true
            if (System.currentTimeMillis() >= deadline) return false
            delay(SETTLE_POLL_MS)
        }
    }

    companion object {
        private const val START_ATTEMPTS = 2
        private const val START_TIMEOUT_MS = 10_000L
        private const val STOP_TIMEOUT_MS = 10_000L
        private const val SETTLE_TIMEOUT_MS = 5_000L
        private const val SETTLE_POLL_MS = 100L
    }
}

/** A stored session anchor as a restore reads it, with the link state the OS showed then. */
class StoredRuntime(@JvmField val session: AwgActiveSession, @JvmField val link: LinkState)

/**
 * What a restore does with a stored runtime: re-attach it while the OS shows the VPN link, fence
 * its stale anchor when the link is inactive, else leave it as it is.
 */
enum class RestorePlan {
    REATTACH, FENCE, KEEP;

    companion object {
        fun of(link: LinkState): RestorePlan = when (link) {
            LinkState.ACTIVE -> REATTACH
            LinkState.INACTIVE -> FENCE
            else -> KEEP
        }
    }
}
