/*
 * Keeps the access status for the UI as a StateFlow of ResultState, starting at LoadingState and
 * rebuilt by refreshStatus when the view model is created and on each reload. refreshStatus reads
 * the stored session and the cached access from sessionStore. It then fetches through
 * sessionCache, or, while vpnActiveCheck reports true, relies on the cache alone.
 * VpnGenerationTracker's counter is read before the slow steps and compared after them, so a
 * result from an outdated generation changes nothing. Network or session failures can still end in
 * OfflineCapableState when an unexpired cache is confirmed by entitlementSource.
 */
package app.session

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthFlowCoroutine
import app.auth.StateCollector
import app.auth3.DeviceManagementProvider
import app.auth3.SessionException
import app.auth3.SessionStore
import app.tasks.RequestBuilder
import com.example.commercial_vpn.auth.AuthSession
import com.example.commercial_vpn.vpn.CoroutineHelpers
import com.example.commercial_vpn.vpn.VpnGenerationTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StatusViewModel(application: Application) : AndroidViewModel(application) {
    internal val sessionCache: RequestBuilder
    internal val sessionStore: AccessStore
    internal val sessionRepository: SessionStore
    private val entitlementSource: suspend () -> Boolean
    internal val vpnStatusSource: suspend () -> Boolean
    internal val signedInSource: suspend () -> Boolean
    private val vpnActiveCheck: () -> Boolean
    /**
     * Every status change replaces this value, and statusFlow is its read-only view.
     */
    internal val statusState = MutableStateFlow<ResultState>(LoadingState)
    val statusFlow: StateFlow<ResultState>
    internal var refreshJob: Job? = null
    /**
     * The last description passed to logStatus; a repeated source and state pair leaves it as it
     * is.
     */
    private var lastStatus: String? = null

    init {
        sessionCache = AccessStoreFactory.getRepository(application)
        sessionStore = DatabaseHolder.INSTANCE.getDatabase(application)
        sessionRepository = DeviceManagementProvider.instance.getSessionStore(application)
        // Each call builds a new object, so no state is kept between refreshes; a non-Boolean
        // result fails the cast with ClassCastException.
        entitlementSource = { StartupJob(application, 0)() as Boolean }
        vpnStatusSource = { StartupJob(application, 1)() as Boolean }
        signedInSource = { AuthFlowCoroutine(application, 4).invokeSuspend() as Boolean }
        vpnActiveCheck = { DefaultValueSupplier(application).a() as Boolean }
        sessionStore.accessFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
        statusFlow = statusState.asStateFlow()
        // The first refresh runs as soon as the view model exists, so statusFlow leaves
        // LoadingState without any caller asking.
        viewModelScope.launch {
            refreshStatus()
        }
        // This collection receives this view model and runs until viewModelScope is cancelled.
        viewModelScope.launch { sessionRepository.sessionFlow.collect(StateCollector(7, this@StatusViewModel)) }
    }

    internal suspend fun refreshStatus() {
        val previousState = describeState(statusState.value)
        sessionRepository.loadSession()
        val session: AuthSession? = sessionRepository.loadSession()
        // Without a session the status is SignedOutState; the preferences in sessionCache's data
        // store are cleared only if signedInSource also returns false.
        if (session == null) {
            if (!signedInSource()) {
                CoroutineHelpers.editPreferences(sessionCache.accessStore.dataStore) { it.clear() }
            }
            statusState.value = SignedOutState
            logStatus("refresh_no_session", statusState.value)
            return
        }
        val cached = sessionStore.accessFlow.first() as AccessStatus?
        if (cached == null && statusState.value != OfflineCapableState) {
            statusState.value = LoadingState
        }
        // Captured before any suspension: for example, captured 3 and live 4 at a later check
        // means the VPN moved on and that result is dropped.
        val generation = VpnGenerationTracker.generation
        val vpnGeneration = generation.get()
        // While this is true no fetch is made; a state other than OfflineCapableState shows the
        // cache, or stays unchanged when there is no cache.
        if (vpnActiveCheck()) {
            if (statusState.value != OfflineCapableState) {
                statusState.value = if (cached != null) AvailableState(cached) else statusState.value
                logStatus("refresh_deferred_active_vpn", statusState.value)
                return
            }
            var confirmed = false
            // An offline-capable state survives only with an unexpired cache, an unchanged
            // generation and a true entitlementSource; anything else gives ErrorState with a fixed
            // message.
            if (cached != null && !Utils.isExpired(cached) && vpnGeneration == generation.get()) {
                confirmed = try {
                    entitlementSource()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    false
                }
            }
            statusState.value = if (confirmed) OfflineCapableState else ErrorState("Сохранённый VPN-доступ больше не подтверждён")
            logStatus("refresh_deferred_active_vpn", statusState.value)
            return
        }
        val result = sessionCache.fetchAccess()
        // The fetch can take a long time, so its result is discarded if the generation changed
        // meanwhile.
        if (vpnGeneration != VpnGenerationTracker.generation.get()) {
            return
        }
        val error = result.exceptionOrNull()
        if (error == null) {
            val access = result.getOrNull()
            statusState.value = if (access != null) AvailableState(access) else SignedOutState
            logStatus("refresh_complete", statusState.value)
            return
        }
        // Falling back to the cache needs a network error, or a SessionException among the first
        // eight links of the cause chain, counting the error itself.
        var retryOffline = Utils.isNetworkError(error)
        if (!retryOffline) {
            // Look up to eight causes deep for a session error.
            var cause: Throwable? = error
            var depth = 0
            while (depth < 8) {
                if (cause is SessionException) {
                    retryOffline = true
                    break
                }
                cause = cause?.cause
                depth++
            }
        }
        var confirmed = false
        if (retryOffline && cached != null && !Utils.isExpired(cached) && vpnGeneration == VpnGenerationTracker.generation.get()) {
            // The stored session is read again because it may have gone during the fetch.
            if (sessionRepository.loadSession() != null) {
                confirmed = try {
                    entitlementSource()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    false
                }
            }
        }
        // Checked again because entitlementSource can suspend.
        if (vpnGeneration != VpnGenerationTracker.generation.get()) {
            return
        }
        // When the error has no message, a fixed text is used.
        statusState.value = if (confirmed) OfflineCapableState else ErrorState(error.message ?: "Не удалось загрузить статус доступа")
        logStatus("refresh_complete", statusState.value)
    }

    /**
     * Only stores the description, and only when it differs from the last one.
     */
    internal fun logStatus(source: String, state: ResultState) {
        val description = "source=$source state=${describeState(state)}"
        if (description != lastStatus) {
            lastStatus = description
        }
    }

    /**
     * For example, an AvailableState whose planCode is null gives
     * "available(entitlement=…,trial=…,plan=none)".
     */
    private fun describeState(state: ResultState): String = when (state) {
        LoadingState -> "loading"
        SignedOutState -> "signed_out"
        OfflineCapableState -> "offline_capable"
        is ErrorState -> "error"
        is AvailableState -> {
            val subscription = state.subscription
            "available(entitlement=${subscription.accessState},trial=${subscription.trialState},plan=${subscription.planCode ?: "none"})"
        }
        // ErrorState and AvailableState are Java classes, so Kotlin cannot see that the branches above are all.
        else -> state.toString()
    }

    /** The status again, as the connect gate asks for it after the status server did not answer. */
    fun refresh() = reload()

    fun reload() {
        // Cancels whatever job refreshJob holds and clears the field, then starts a new
        // refreshStatus in viewModelScope.
        refreshJob?.cancel(null)
        refreshJob = null
        viewModelScope.launch {
            refreshStatus()
        }.invokeOnCompletion { }
    }

    companion object {
        /** [refreshStatus] in the static form its frame AccessSignInContinuation re-enters it by: the view model first. */
        @JvmStatic
        fun refreshStatus(owner: StatusViewModel, continuation: Continuation<Any?>): Any? =
            suspend { owner.refreshStatus() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
