package com.example.commercial_vpn.vpn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.session.AccessStore as StatusStore
import com.example.commercial_vpn.vpn.AwgEngineController as ServiceLauncher

/**
 * Hands every status signal arriving on the service's channel to
 * processStatusSignal.
 */
private suspend fun CoroutineScope.signalWatch(
        service: ServiceLauncher
) {
    // Each signal goes to processStatusSignal. The trailing lambda ignores its argument.
    consumeSignals(service.commandChannel, service::processStatusSignal) { _ -> }
}

// Reads the first value of the status store built on the service's context.
private suspend fun CoroutineScope.firstStatus(
        service: ServiceLauncher
) = StatusStore(requireNotNull(service.appContext)).updates.first()

// The access store's status flow under the name the first-status read gives it.
private val StatusStore.updates get() = accessFlow
