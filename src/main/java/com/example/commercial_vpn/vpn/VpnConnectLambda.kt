/*
 * Builds suspend blocks for a CoroutineScope to run later, and nothing in them runs until a block
 * is invoked. The connect block loads the session and returns early on a load failure. It also
 * returns early when the session is stopped or the runtime reads as inactive. Otherwise it
 * connects with the given timeout.
 */
package com.example.commercial_vpn.vpn

import commands.TunnelCommandRunner
import kotlinx.coroutines.CoroutineScope
import runtime.readRuntimeState

// Loads the session and connects it, unless it is stopped or the OS reports the runtime as inactive.
fun connectSessionBlock(
    sessionManager: AwgSessionManager,
    tunnelName: String?,
    timeoutMs: Long,
): suspend CoroutineScope.() -> Result<ConnectOutcome> = block@{
    // onStale clears the cutoff only when a tunnel name was given. With a null name it does
    // nothing.
    val loaded = sessionManager.loadSession(
        tunnelName,
        onStale = { if (tunnelName != null) sessionManager.clearCutoff(tunnelName) },
    )
    val error = loaded.exceptionOrNull()
    if (error != null) {
        return@block Result.failure<ConnectOutcome>(error)
    }
    val snapshot = loaded.getOrThrow()
    if (snapshot.isStopped) {
        return@block Result.success<ConnectOutcome>(ConnectSkipped())
    }
    val runtimeState = readRuntimeState(sessionManager.context)
    val config = snapshot.config
    if (runtimeState == RuntimeState.INACTIVE) {
        // The last argument is true exactly when no tunnel name was passed.
        sessionManager.recordCutoff(config, "os_inactive", tunnelName, tunnelName == null)
        if (tunnelName != null) {
            sessionManager.clearCutoff(tunnelName)
        }
        return@block Result.success<ConnectOutcome>(ConnectSkipped())
    }
    // The block's value is connect's own Result. It passes false where VpnStartupCoordinator
    // passes its retryOnUnknown flag.
    sessionManager.connect(config, timeoutMs, false)
}

fun runCommandBlock(
    runner: TunnelCommandRunner,
    command: TunnelCommand,
    delayMs: Long,
): suspend CoroutineScope.() -> Unit = {
    runner.execute(command, delayMs, null)
}
