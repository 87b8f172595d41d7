package app.account.ui

import app.auth3.DeviceAuthClient
import app.auth3.DeviceManagementSession
import app.auth3.ManagementSession
import app.auth3.SessionStore
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// RevokeDeviceAction names the device screen's pieces by these names. The state it hands
// loadDeviceSummary first holds the management session the list was loaded with; the last one holds
// the activation's error (ActivateAction's error state), which a fresh list drops.
typealias DeviceManagementProgress = DeviceManagementSession
typealias LoginResult = Any

/** The device client's stored management session: `state.currentSession`. */
val DeviceAuthClient.state: ManagementSession get() = store
val ManagementSession.currentSession get() = state

/** The signed-in profile (PrefsReader kind 1). */
val SessionStore.currentSessionStatus get() = offlineSessionFlow

/** AccountScreens.loadDeviceSummary as the Kotlin callers call it. */
suspend fun loadDeviceSummary(
    requireSession: Boolean,
    client: DeviceAuthClient,
    store: SessionStore,
    management: ManagementSession,
    session: r0.s0_2<*>,
    message: r0.s0_2<*>,
    summary: r0.s0_2<*>,
    onLeave: r0.c2_2<*>?,
    canRetry: r0.s0_2<*>,
    activationError: r0.s0_2<*>,
): Any? = suspendCoroutineUninterceptedOrReturn { frame ->
    AccountScreens.loadDeviceSummary(requireSession, client, store, management, session, message, summary, onLeave, canRetry,
        activationError, frame)
}

fun errorMessageRes(error: Throwable): Int = AccountScreens.errorMessageRes(error)
