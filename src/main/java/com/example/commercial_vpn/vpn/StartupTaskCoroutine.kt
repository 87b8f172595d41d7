package com.example.commercial_vpn.vpn

import android.content.Context
import android.util.Log
import provisioning.Provisioner as ProvisioningTriggerSupport
import provisioning.ScreenContext
import core.StopReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import settings.StartupPreferences
import kotlinx.coroutines.withContext

// Runs the startup work so that cancelling the caller cannot interrupt it.
private suspend fun CoroutineScope.startupTask(context: Context) {
    val preferences =
            StartupPreferences(
                    StartupPreferences(context)
            )
    val coordinatorFactory = { VpnStartupCoordinator(context) }
    // Cancelling the caller does not cancel runStartup, because it runs under NonCancellable.
    withContext(NonCancellable) {
        runStartup(preferences, null, null, coordinatorFactory, true)
    }
}

private suspend fun CoroutineScope.foregroundTask(context: Context) {
    ProvisioningTriggerSupport.runSafely<java.io.Serializable>(context.applicationContext, ScreenContext.FOREGROUND)
}

private suspend fun CoroutineScope.serversTask(context: Context) {
    ProvisioningTriggerSupport.runSafely<java.io.Serializable>(context.applicationContext, ScreenContext.SERVERS_SCREEN)
}

// Stop the VPN service when the app task is removed (swiped away).
internal suspend fun CoroutineScope.removalTask(context: Context) {
    try {
        val launcher =
                VpnStartupCoordinator(
                        requireNotNull(context)
                )
        // A failed stop is only logged with its error category. It is not rethrown.
        val result = launcher.stopAll(StopReason.BACKGROUND)
        if (result.isFailure) {
            // isFailure guarantees an exception is present.
            val exception = requireNotNull(result.exceptionOrNull())
            Log.e(
                    "PulseFlowTaskRemoval",
                    "TASK_REMOVAL_STOP_FAILED code=${VpnLogRedactor.errorCategory(exception)}"
            )
        }
    } finally {
        // This runs even when building the coordinator or calling stopAll throws.
        VpnAppStarter.started
                .set(false)
    }
}

/**
 * The tasks above as the suspend lambda their launchers build, chosen by kind: 0 the stop on task
 * removal (VpnAppStarter, whose once-flag removalTask resets), 1 the foreground provisioning
 * (ResumeStopObserver), 2 the servers-screen provisioning (DispatchTask), 3 the AWG stop of
 * BoundaryActions' full stop sequence, 4 the startup recovery (CommercialVpnApp's VpnBackgroundTask).
 */
class StartupTaskCoroutine(
    private val context: Context,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> scope.removalTask(context)
        1 -> scope.foregroundTask(context)
        2 -> scope.serversTask(context)
        4 -> scope.startupTask(context)
        else -> stopAwgEngine(context)
    }
}

// Issues the AWG STOP on its ledger and reports whether the engine process is gone, so that the
// caller broadcasts either the stop or the absence notice anchored on the command.
private fun stopAwgEngine(context: Context): AwgStopOutcome {
    val command: Any? = try {
        StorageDirectories.awgDirectory(context).issueCommand(TunnelAction.STOP, null)
    } catch (e: Throwable) {
        runtime.Failure(e)
    }
    return try {
        val holder = app.navigation.internal.MultiRoleHolder(context)
        val engine = app.auth4.ListUtils.findEngineProcessId(
            holder.runningProcesses(), context.packageName,
            android.os.Process.myUid(), android.os.Process.myPid()
        )
        AwgStopOutcome(command, null, engine == null)
    } catch (e: Throwable) {
        // Without the process list the engine is not confirmed absent.
        AwgStopOutcome(command, e, false)
    }
}

// The startup recovery (kind 0): a coordinator from coordinatorFactory restores the stored AWG
// session for trigger (a BACKGROUND start when null). A failure goes to onFailure and, with
// logFailure, to the log by its error category. preferences are the saved settings the start is
// handed; no step of the recovery reads them.
internal suspend fun runStartup(
    preferences: StartupPreferences,
    trigger: provisioning.ProvisioningTrigger?,
    onFailure: ((Throwable) -> Unit)?,
    coordinatorFactory: () -> VpnStartupCoordinator,
    logFailure: Boolean,
): Result<Unit> {
    val result = try {
        coordinatorFactory().start(trigger ?: provisioning.ProvisioningTrigger.BACKGROUND)
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.exceptionOrNull()?.let { error ->
        onFailure?.invoke(error)
        if (logFailure) {
            Log.e("PulseFlowStartup", "STARTUP_RECOVERY_FAILED code=${VpnLogRedactor.errorCategory(error)}")
        }
    }
    return result
}
