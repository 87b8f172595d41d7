/*
 * Maps each value a flow collector receives into what the downstream collector expects, using the
 * integer mode fixed at construction. Each emit call makes at most one downstream emit and
 * suspends until the downstream has handled it. Depending on the mode, it picks settings fields,
 * splits selected-server routes, reads preference keys, converts server lists, drops nulls,
 * rebuilds the access status or unwraps store states.
 */
package app.auth

import app.async.CoroutineScopeHolder
import app.cache.AppSettings
import app.datastore.DataStoreEmpty
import app.datastore.DataStoreError
import app.datastore.DataStoreLoading
import app.datastore.DataStoreState
import app.datastore.DataStoreSuccess
import app.servers.ServerInfo
import app.session.AccessStore
import app.session.SubscriptionStatus
import app.session.TrialState
import app.support.Preferences
import com.example.commercial_vpn.vpn.ActiveRuntimeState
import com.example.commercial_vpn.vpn.AwgSessionManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Collector that transforms each upstream value according to [mode] before passing it downstream. */
class ServerFlowMapper(val downstream: CoroutineScopeHolder, val mode: Int) : CoroutineScopeHolder {

    /**
     * Binds mode 10, so this collector rebuilds AccessStatus from preferences.
     */
    constructor(downstream: CoroutineScopeHolder, store: AccessStore) : this(downstream, 10)

    /**
     * Each branch casts value to the type its mode expects, so a value of another type throws
     * ClassCastException instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Mode 0 packs the id and protocol into one SelectedServerRoute, the type that modes 2
            // and 3 read back.
            0 -> { val settings=value as AppSettings
                downstream.emit(SelectedServerRoute(settings.selectedServerId, settings.selectedServerProtocol)) }
            1 -> downstream.emit((value as AppSettings).serverSelectionMode)
            2 -> downstream.emit((value as SelectedServerRoute).serverId)
            3 -> downstream.emit((value as SelectedServerRoute).protocol)
            4 -> downstream.emit((value as AppSettings).alreTiaMode)
            5 -> downstream.emit((value as AppSettings).alreTiaApps)
            6 -> downstream.emit((value as Preferences)[AwgSessionManager.sessionKey])
            // A null runtime state emits null rather than throwing.
            7 -> downstream.emit((value as ActiveRuntimeState?)?.protocol)
            8 -> downstream.emit((value as List<ServerInfo>).map(ServerInfo::toModel))
            // Mode 9 drops nulls, so nothing is emitted for them.
            9 -> { if (value != null) downstream.emit(value) }
            10 -> { val prefs=value as Preferences
                val signedIn = prefs[AccessStore.signedInKey]
                // Emits null unless the signed-in key is present and the stored state name is a
                // SubscriptionStatus constant; a stored false still counts and gives
                // isAuthenticated false. For example, a state name that is not a constant makes
                // valueOf throw, runCatching yields null and null is emitted, while an unknown
                // trial name falls back to NONE instead.
                downstream.emit(if (signedIn != null)
                    prefs[AccessStore.accessStateKey]?.let { stateName ->
                        runCatching { SubscriptionStatus.valueOf(stateName) }.getOrNull()?.let { status ->
                            AccessStatus(
                                isAuthenticated = signedIn,
                                state = status,
                                trialState = prefs[AccessStore.trialStateKey]
                                    ?.let { raw -> runCatching { TrialState.valueOf(raw) }.getOrNull() }
                                    ?: TrialState.NONE,
                                planName = prefs[AccessStore.planNameKey],
                                expiresAt = prefs[AccessStore.expiresAtKey],
                                manageUrl = prefs[AccessStore.manageUrlKey],
                                planCode = prefs[AccessStore.planCodeKey],
                                rawStatus = prefs[AccessStore.rawStatusKey],
                                trialRemainingDays = prefs[AccessStore.trialRemainingKey],
                                maxDevices = prefs[AccessStore.maxDevicesKey],
                                devicesUsed = prefs[AccessStore.devicesUsedKey],
                                maxServersPerDevice = prefs[AccessStore.maxServersKey],
                                serversUsedOnDevice = prefs[AccessStore.serversUsedKey]
                            ) } } else null) }
            else -> { val state = value as DataStoreState
                // Any other mode unwraps a DataStoreState: success emits its value, error rethrows
                // its cause, and loading or empty fail with IllegalStateException.
                when (state) {
                    is DataStoreSuccess<*> -> downstream.emit(state.value)
                    is DataStoreError -> throw state.cause
                    is DataStoreLoading, is DataStoreEmpty ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
        }
    }

    /** [emit] in FlowCollector's Java form (its obfuscated name l), as its frame AccessRefreshContinuation re-enters it. */
    fun l(value: Any?, continuation: Continuation<Any?>): Any? =
        suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)
}
