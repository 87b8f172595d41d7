package com.example.commercial_vpn.vpn

import android.content.Context
import android.util.Log
import core.ProvisioningTriggerSupport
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
    ProvisioningTriggerSupport.provision(context.applicationContext, ScreenContext.FOREGROUND)
}

private suspend fun CoroutineScope.serversTask(context: Context) {
    ProvisioningTriggerSupport.provision(context.applicationContext, ScreenContext.SERVERS_SCREEN)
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
