/*
 * Coroutine helpers for an auth and session layer. Two flow-builder extensions turn outside change
 * signals into emissions: one re-reads the global animator duration scale for each channel signal,
 * and the other re-runs a block in read-tracking snapshots and emits only when an applied change
 * touched a state it read. refreshAuthToken posts a refresh token through a shared, lazily built
 * OkHttp client and maps the response to ApiSuccess or to an ApiFailure tagged with a FailureKind.
 * launchAuthTask runs a task between a pending-failure check and a commit to SessionManager,
 * rolling back on any throwable. runCancellationCleanup clears the coordinator's flight records
 * under its mutex.
 */
package app.auth.session

import account.RefreshFlight
import account.RefreshTag
import account.RefreshTrigger
import account.SessionManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import com.example.commercial_vpn.auth.TokenOut
import com.example.commercial_vpn.vpn.TaskRemovalMarker
import common.BodyRead
import device.DeviceIdentity
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiFailure
import network.ApiInterceptors
import network.ApiSuccess
import network.BodyInfo
import app.auth4.BodyShape
import network.ClientSetup
import network.FailureKind
import network.NetworkEvents
import network.ResponseFailure
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import refresh.RefreshCoordinator
import app.auth.ServersViewModel
import app.auth4.RequestState
import status.ConnectionStateCollector

// Emits the current animator duration scale each time the observer signals a settings change.
internal suspend fun FlowCollector<Float>.observeAnimatorScale(
    resolver: ContentResolver,
    uri: Uri,
    observer: SettingsContentObserver,
    scaleScale: Channel<Unit>,
    context: Context
) {
    resolver.registerContentObserver(uri, false, observer)
    // The finally unregisters the observer, so cancelling the collector while it waits on the
    // channel still removes it.
    try {
        for (change in scaleScale) {
            // Each received signal triggers a fresh read, and the signal's own value is ignored;
            // 1.0f is returned when the setting is absent.
            emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}

suspend fun startAnimatorWatch(
    owner: RequestState,
    marker: TaskRemovalMarker,
    context: Context,
    manager: ServersViewModel,
    first: r0.s0_2<*>,
    second: r0.s0_2<*>,
    third: r0.s0_2<*>
) {
    // Suspends for as long as uiState is being collected, with every argument handed to the
    // collector.
    owner.uiState.collect(ConnectionStateCollector(owner, marker, context, manager, first, second, third))
}

// Emits the block's result, then re-evaluates it whenever an applied snapshot changes a state it read.
internal suspend fun <T> FlowCollector<T>.collectStateFlow(block: () -> T) {
    // readSet holds each state object read by the last evaluation and is cleared before every
    // re-run, so reads that are no longer made don't trigger later runs.
    val readSet = MutableScatterSet<Any>()
    val readObserver: (Any) -> Unit = { readSet.add(it) }
    // Unlimited capacity lets trySend from the apply observer always succeed, so no change set is
    // dropped while the collector is busy emitting.
    val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
    val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
        appliedChanges.trySend(changed)
    }
    try {
        // The read-only snapshot reports every state the block reads to readObserver, and
        // disposing it in finally releases it even if the block throws.
        var lastValue = Snapshot.takeSnapshot(readObserver).run {
            try {
                enter(block)
            } finally {
                dispose()
            }
        }
        emit(lastValue)
        while (true) {
            var found = false
            // Suspends until one change set arrives, then the inner loop drains any that are
            // already queued, so a burst of applies causes at most one re-evaluation.
            var changedObjects = appliedChanges.receive()
            while (true) {
                // Draining continues after a match. With {a} and {b} queued and readSet {b}, found
                // turns true on the second set and the block runs once.
                found = found || readSet.any { it in changedObjects }
                changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
            }
            if (found) {
                readSet.clear()
                val newValue = Snapshot.takeSnapshot(readObserver).run {
                    try {
                        enter(block)
                    } finally {
                        dispose()
                    }
                }
                // Results that are equal by equals are suppressed, so collectors only see distinct
                // consecutive values.
                if (newValue != lastValue) {
                    lastValue = newValue
                    emit(newValue)
                }
            }
        }
    } finally {
        // The loop never ends normally, so this only runs on cancellation or failure and removes
        // the global apply observer.
        unregisterApplyObserver.dispose()
    }
}

private suspend fun refreshAuthToken(
    refreshToken: String,
    identity: DeviceIdentity,
    sessions: SessionManager,
    trigger: RefreshTrigger
): Any {
    val url = "https://api.vpn-service.example/".trimEnd('/') + "/auth/refresh"
    val payload = ApiClient.json.e(Collections.singletonMap("refresh_token", refreshToken))
    val requestBody = payload.toRequestBody("application/json; charset=utf-8".toMediaType())
    val devId = identity.deviceId()
    val refreshTag = sessions.refreshTag(refreshToken, trigger)
    // Authorization is stripped, and the session's RefreshTag rides on the request, where
    // interceptors and listeners can read it by class.
    val request = Request.Builder()
        .url(url.toHttpUrl())
        .post(requestBody)
        .header("X-Device-Id", devId)
        .removeHeader("Authorization")
        .tag(RefreshTag::class.java, refreshTag)
        .build()
    // The unsynchronized read is the fast path, and the second check inside the lock means only
    // one client is built and stored. Redirects are disabled, so a redirect answer is handled as a
    // plain response.
    val client = ApiClient.client ?: synchronized(ApiClient.lock) {
        ApiClient.client ?: OkHttpClient.Builder().apply {
            followRedirects(false)
            followSslRedirects(false)
            connectTimeout(10L, TimeUnit.SECONDS)
            readTimeout(60L, TimeUnit.SECONDS)
            writeTimeout(60L, TimeUnit.SECONDS)
            callTimeout(90L, TimeUnit.SECONDS)
            eventListenerFactory(NetworkEvents.listenerFactory)
            addInterceptor(
                ApiInterceptors.clientInfoInterceptor(
                    ApiInterceptors.clientInfo(identity.context.applicationContext)
                )
            )
            addInterceptor(ApiInterceptors.deviceInterceptor(identity))
            addInterceptor(ApiInterceptors.loggingInterceptor())
            ClientSetup.configure(this, identity.context.applicationContext)
        }.build().also { ApiClient.client = it }
    }
    // execute blocks the calling thread, and use closes the response on every path, including the
    // early return from a parse failure.
    return client.newCall(request).execute().use { resp ->
        val resBody = resp.body
        val read = if (resBody != null) {
            ApiClient.readBody(resBody)
        } else {
            // A missing body is treated as an empty read, so a 2xx without a body goes on to
            // parsing empty text.
            BodyRead("", BodyInfo(0, BodyShape.EMPTY))
        }
        val text = read.text
        if (text == null) {
            // A missing text means the body exceeded the read limit.
            val info = BodyInfo(262145, BodyShape.OVERSIZED)
            // An oversized body can't be inspected, so it is classed by status alone.
            if (resp.isSuccessful) {
                ApiFailure(ResponseFailure(FailureKind.OVERSIZED_2XX, resp.code, info))
            } else {
                ApiFailure(ResponseFailure(FailureKind.HTTP_NON_AUTH, resp.code, info))
            }
        } else if (!resp.isSuccessful) {
            // A non-2xx response with readable text is turned into a failure by errorFrom, using
            // the status code.
            ApiFailure(ApiClient.errorFrom(text, resp.code))
        } else {
            val info = read.info
            val out = try {
                ApiClient.json.b(TokenOut::class.java, text) as TokenOut?
            } catch (e: t6.k) {
                // A parse exception becomes MALFORMED_2XX instead of propagating, and return@use
                // still closes the response.
                return@use ApiFailure(ResponseFailure(FailureKind.MALFORMED_2XX, body = info))
            }
            // A 2xx counts as success only when both tokens are non-blank; for example, a blank
            // refresh_token gives INCOMPLETE_2XX.
            if (out != null && !out.access_token.isNullOrBlank() && !out.refresh_token.isNullOrBlank()) {
                ApiSuccess(out)
            } else {
                ApiFailure(ResponseFailure(FailureKind.INCOMPLETE_2XX, body = info))
            }
        }
    }
}

internal suspend fun launchAuthTask(
    accessToken: String,
    refreshToken: String,
    accountKey: String,
    task: suspend () -> Any?,
    onDone: suspend () -> Unit,
    sessions: SessionManager
): Any? {
    // The pending-failure check can't be interrupted by cancellation, and a non-null result is
    // thrown before the task runs.
    val pending = withContext(NonCancellable) { sessions.pendingFailure(onDone) }
    if (pending != null) {
        throw pending
    }
    try {
        val result = task()
        // storeAccount always completes, and ensureActive then lets a cancellation that arrived
        // meanwhile stop the work before tokens are saved, sending it to rollback.
        withContext(NonCancellable) { sessions.storeAccount(accountKey) }
        currentCoroutineContext().ensureActive()
        // Tokens are saved first, then loggedIn is set and the refresh flags are cleared, with
        // ready set last.
        sessions.tokenStore.save(accessToken, sessions.sessionStart, refreshToken)
        sessions.loggedIn.value = true
        sessions.refreshing = false
        sessions.refreshQueued = false
        sessions.ready.value = true
        return result
    } catch (e: Throwable) {
        // Any throwable, cancellation included, runs rollback to completion and is then rethrown.
        withContext(NonCancellable) { sessions.rollback(onDone, e) }
        throw e
    }
}

internal suspend fun runCancellationCleanup(
    coordinator: RefreshCoordinator,
    flight: RefreshFlight,
    trigger: RefreshTrigger
) {
    coordinator.mutex.withLock {
        // The identity check clears inFlight only if it still points to this flight, leaving a
        // newer flight untouched.
        if (coordinator.inFlight === flight) {
            coordinator.inFlight = null
        }
        // pendingId is cleared only when this flight was cancelled, its trigger matches the last
        // one, and the pending id is this flight's id.
        if (flight.job.isCancelled && coordinator.lastTrigger == trigger) {
            val pendingId = coordinator.pendingId
            if (pendingId != null && pendingId == flight.id) {
                coordinator.pendingId = null
            }
        }
    }
}
