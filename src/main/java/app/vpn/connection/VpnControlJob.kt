/*
 * Holds the long-running collectors and teardown helpers of the connection view model. Each
 * collector launches a new coroutine in scope for every emitted value, so handling one value does
 * not block collection of the next, and handlers may overlap. logoutTeardownJob runs under
 * teardownMutex.
 */
package app.vpn.connection

import com.example.commercial_vpn.vpn.VpnGenerationTracker
import com.pulseflow.vpn.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal suspend fun VpnConnectionViewModel.generationJob() {
    (VpnGenerationTracker.generationFlow as kotlinx.coroutines.flow.StateFlow<Long>).collect { generation ->
        scope.launch {
            val state = uiState.value
            // Generation 0 always clears. Any other generation clears only when no connection is
            // up or being made, for example phase DISCONNECTED with isConnectInProgress false.
            val shouldClear =
                generation == 0L || (
                    state.phase != ConnectionState.CONNECTED &&
                        state.phase != ConnectionState.CONNECTING &&
                        !state.isConnectInProgress
                    )
            if (shouldClear) {
                immutableProfile = null
                selectedTunnelProfile = null
                // currentGeneration changes only together with a clear, so a generation change
                // during a live connection keeps the old value.
                currentGeneration = generation
                persistRuntimeState()
            }
        }
    }
}

internal suspend fun VpnConnectionViewModel.statusJob() {
    tunnelRuntime.statusFlow.collect { status ->
        scope.launch {
            cachedRuntimeStatus = status
            hydrateFromRuntimeStatus(status)
        }
    }
}

internal suspend fun VpnConnectionViewModel.statusSinkJob() {
    tunnelRuntime.statusSinkFlow.collect { status ->
        scope.launch {
            cachedStatusSink = status
            hydrateFromStatusSink(status)
        }
    }
}

internal suspend fun VpnConnectionViewModel.disconnectJob() = disconnectInternal()

internal suspend fun VpnConnectionViewModel.logoutTeardownJob(timeoutMs: Long): Result<Unit> =
    teardownMutex.withLock {
        // Connect jobs are cancelled under the mutex first so that a pending connect does not run
        // alongside the teardown.
        cancelConnectJobs()
        try {
            log("VPN: teardown \u043f\u0435\u0440\u0435\u0434 \u0432\u044b\u0445\u043e\u0434\u043e\u043c \u0438\u0437 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430.")
            val teardown = awaitTeardown(uiState.value.profile, timeoutMs)
            if (teardown.isSuccess) {
                finishConnectAttempt("logout_teardown")
                handleEvent(ConnectionEvent.Disconnected)
                Result.success(Unit)
            } else {
                // On failure the connection state is left as it was, and the caller gets a
                // localized timeout message.
                Result.failure(IllegalStateException(app.getString(R.string.vpn_logout_disconnect_timeout)))
            }
        } finally {
            // This runs on success, failure or cancellation, so a bound runtime is unbound in
            // every case.
            if (isRuntimeBound) {
                unbindRuntime()
            }
        }
    }
