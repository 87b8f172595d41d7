/*
 * Holds the sign-in state shown by the UI as a StateFlow of UiState, rebuilt each time the stored
 * session or offline profile changes. Each emission of sessionFlow bumps loadSequence and picks
 * the next state. A Loading result starts refreshProfile, which asks the repository for the user
 * and writes the answer only if no newer emission, request or VPN generation has arrived. A
 * management session from tokenRefresher feeds recoveryInfo and takes effect only while no session
 * is stored. triggerRecovery runs the repository's refresh-with-recovery at most once at a time
 * and throttles it in the recovery state, and ensureSessionRefreshed signs out.
 */
package app.auth3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.logging.ErrorLogger
import app.main.ListenerSet
import app.auth4.RefreshGate
import app.servers.ui.CompletionListener
import com.example.commercial_vpn.auth.AuthSession
import com.example.commercial_vpn.auth.UserProfile
import com.example.commercial_vpn.vpn.VpnGenerationTracker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext

class SessionViewModel(
    app: Application,
    private val tokenRefresher: ManagementSession?,
) : AndroidViewModel(app) {

    /** The application, under the name StateCollector reads it (AndroidViewModel's own field is private). */
    @get:JvmName("application")
    val application: Application get() = getApplication()

    internal val repository = DeviceManagementProvider.instance.getDeviceManager(app)
    private val config = DeviceManagementProvider.instance.getSessionStore(app)
    /**
     * Set while a refresh outside the recovery state is running, so overlapping calls do nothing.
     */
    @JvmField val recoveryInFlight = AtomicBoolean(false)
    private val recoveryRunning = AtomicBoolean(false)
    /**
     * Monotonic milliseconds of the last recovery attempt; 0 means none yet.
     */
    private val lastRecoveryAttempt = AtomicLong(0)
    @JvmField val requestId = AtomicLong(0)
    /**
     * Incremented on every sessionFlow emission, so a refreshProfile started for an older emission
     * sees a different value and discards its result.
     */
    @JvmField val loadSequence = AtomicLong(0)
    private val scope: j8.l_2 = j8.w_2.a()
    /**
     * Guards currentSession between the flow collector and refreshProfile, which runs in a
     * different coroutine.
     */
    private val lock = Any()
    var currentSession: IdentityAction? = null
    var recoveryInfo: DeviceManagementSession? = null
    var pendingRequest: PathKeyFactory? = null

    val profileFlow = config.offlineSessionFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null,
    )

    /**
     * Starts as null, so the collector's first value keeps the current state, which is Loading at
     * start.
     */
    private val sessionFlow = combine(config.sessionFlow, config.offlineSessionFlow) { s, p -> IdentityAction(s as AuthSession?, p as UserProfile?) }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null,
    )

    /**
     * Starts as Loading and stays there until a session emission or refreshProfile resolves it.
     */
    private val authState = MutableStateFlow<UiState>(UiState.Loading)
    private val readonlyAuthState = authState.asStateFlow()
    var lastLogMessage: String? = null

    init {
        viewModelScope.launch {
            repository.initialize()
        }.invokeOnCompletion(ListenerSet(19, this))
        // Runs once at construction, alongside the repository's initialization.
        triggerRecovery()
        viewModelScope.launch {
            // collectLatest cancels a still-running refreshProfile when a newer session arrives.
            sessionFlow.collectLatest { session ->
                synchronized(lock) { currentSession = session }
                val sequence = loadSequence.incrementAndGet()
                val state = authState.value
                val authSession = session?.session
                val knownProfile = session?.userProfile
                // For example, a stored session without a cached profile gives Loading and starts
                // refreshProfile below, while a missing session falls back to the repository and
                // management state.
                val nextState = when {
                    session == null -> state
                    authSession == null -> computeAuthState()
                    knownProfile != null -> SignedInState(knownProfile)
                    else -> UiState.Loading
                }
                if (nextState != state) {
                    authState.value = nextState
                }
                logAuthState("auto", nextState, authSession, knownProfile)
                if (nextState == UiState.Loading) {
                    refreshProfile(sequence, "auto")
                }
            }
        }
        // The management session (a sign-in over the device limit) is recoveryInfo: while no session is stored it shows as ManagementOnlyState.
        tokenRefresher?.let { management ->
            viewModelScope.launch {
                // A stored session takes precedence, so a management change alters authState only
                // while currentSession holds no session.
                management.state.collect { info ->
                    if (info != recoveryInfo) {
                        recoveryInfo = info
                        if (currentSession?.session == null) authState.value = computeAuthState()
                    }
                }
            }
        }
    }

    /**
     * Runtime recovery outranks a management session, which in turn outranks every other
     * repository state.
     */
    private fun computeAuthState(): UiState {
        if (repository.authStateFlow.value == SessionState2.RUNTIME_RECOVERY_REQUIRED) {
            return RecoveryRequiredState(SessionState2.RUNTIME_RECOVERY_REQUIRED)
        }
        val management = recoveryInfo
        if (management != null) {
            return ManagementOnlyState(management.email)
        }
        val s = repository.authStateFlow.value
        // Grouped by declaration order of SessionState2.
        return when (s.ordinal) {
            0, 1, 3 -> UiState.Loading
            2, 6, 7, 12 -> UiState.SignedOut
            8 -> UiState.OfflineEntitlementOnly
            else -> RecoveryRequiredState(s)
        }
    }

    /**
     * In the recovery state, a call is dropped while another recovery runs or within 5000 ms of
     * the last one: with the last attempt at 10000 and now at 13000, the 3000 ms gap returns early
     * and resets the running flag.
     */
    fun triggerRecovery() {
        val isRecovery = repository.authStateFlow.value == SessionState2.RUNTIME_RECOVERY_REQUIRED
        if (isRecovery) {
            if (!recoveryRunning.compareAndSet(false, true)) {
                return
            }
            // nanoTime is used because it is monotonic, so changes to the wall clock don't affect
            // the throttle.
            val now = System.nanoTime() / 1_000_000L
            val last = lastRecoveryAttempt.get()
            if (last != 0L && now - last < 5_000L) {
                recoveryRunning.set(false)
                return
            }
            lastRecoveryAttempt.set(now)
        }
        val handle = viewModelScope.launch {
            if (isRecovery) {
                try {
                    repository.refreshSessionWithRecovery()
                } finally {
                    recoveryRunning.set(false)
                }
            } else {
                // Outside recovery the guard is taken inside the coroutine, so a second call still
                // launches but ends at once.
                val inFlight = recoveryInFlight.compareAndSet(false, true)
                if (!inFlight) {
                    return@launch
                }
                // The finally blocks free the flags even when the refresh throws or is cancelled,
                // so later calls are not blocked.
                try {
                    repository.refreshSessionWithRecovery()
                } finally {
                    recoveryInFlight.set(false)
                }
            }
        }
        handle.invokeOnCompletion(CompletionListener(19))
    }

    /**
     * Checks currency both before and after the suspending read, since the state can move on while
     * it suspends, and also requires the stored session to equal the given one.
     */
    private suspend fun isSessionCurrent(state: SessionState, session: AuthSession): Boolean {
        if (!state.isCurrent()) {
            return false
        }
        val stored = repository.resolveSessionState()
        return state.isCurrent() && stored == session
    }

    private fun logAuthState(
        source: String,
        state: UiState,
        session: AuthSession?,
        profile: UserProfile?,
    ) {
        val stateLabel = describeState(state)
        val message = "source=$source state=$stateLabel sessionPresent=${session != null} userPresent=${profile != null}"
        // Only a message that differs from the last one replaces it, so repeated identical
        // transitions leave it unchanged.
        if (message != lastLogMessage) {
            lastLogMessage = message
        }
    }

    private fun describeState(state: UiState): String = when (state) {
        UiState.Loading -> "loading"
        UiState.SignedOut -> "signed_out"
        is ManagementOnlyState -> "management_only"
        UiState.OfflineEntitlementOnly -> "offline_entitlement_only"
        is AuthErrorState -> "error"
        is RecoveryRequiredState -> "recovery_required_${state.reason.name.lowercase(Locale.ROOT)}"
        is SignedInState -> "signed_in(profilePresent=true verified=${state.profile.emailVerified})"
        // The data states are Java classes, so Kotlin cannot see that the branches above are all.
        else -> state.toString()
    }

    /**
     * Acts only for the emission it was started for and only while the UI still shows Loading; any
     * other caller returns at once.
     */
    internal suspend fun refreshProfile(expectedLoadSequence: Long, source: String) {
        if (loadSequence.get() != expectedLoadSequence) {
            return
        }
        if (authState.value !is UiState.Loading) {
            return
        }
        val session = synchronized(lock) { currentSession }
        // Snapshots the load sequence, request id and VPN generation so the result can be checked
        // against them after suspending.
        val state = SessionState(this, expectedLoadSequence, requestId.get(), VpnGenerationTracker.generation.get())
        if (!state.isCurrent()) {
            return
        }
        val resolvedState = when {
            session == null -> AuthErrorState("Не удалось восстановить сессию")
            else -> {
                val authSession = session.session
                val knownProfile = session.userProfile
                when {
                    authSession == null -> computeAuthState()
                    knownProfile != null -> SignedInState(knownProfile)
                    else -> {
                        val me = try {
                            repository.updateSession(authSession)
                        } catch (err: CancellationException) {
                            throw err
                        } catch (err: Exception) {
                            ErrorLogger.log(err)
                            null
                        }
                        // Stops here if the coroutine was cancelled during the repository call,
                        // before anything is written.
                        coroutineContext.ensureActive()
                        if (me == null) AuthErrorState("Не удалось восстановить сессию") else SignedInState(me)
                    }
                }
            }
        }
        val finalSession = synchronized(lock) { currentSession }
        // The result is written only if nothing changed while suspended: same snapshot, same
        // sequence, the same session object by equality, and still Loading.
        if (state.isCurrent() && loadSequence.get() == expectedLoadSequence && finalSession == session &&
            authState.value is UiState.Loading
        ) {
            authState.value = resolvedState
            describeState(resolvedState)
        }
    }

    fun getReadonlyState(): StateFlow<UiState> = readonlyAuthState

    companion object {
        /** The form StateCollector kind 8 calls the log in: the view model first. */
        internal fun logAuthState(viewModel: SessionViewModel, source: String, state: UiState, session: AuthSession?, profile: UserProfile?) =
            viewModel.logAuthState(source, state, session, profile)

        /** The static forms LogoutContinuation and LogoutRetryContinuation re-enter. */
        @JvmStatic
        suspend fun isSessionCurrent(viewModel: SessionViewModel, state: SessionState, session: AuthSession): Boolean =
            viewModel.isSessionCurrent(state, session)

        /**
         * The static form through which other callers re-enter refreshProfile.
         */
        @JvmStatic
        suspend fun refreshProfile(viewModel: SessionViewModel, expectedLoadSequence: Long, source: String) =
            viewModel.refreshProfile(expectedLoadSequence, source)
    }

    @JvmName("ensureSessionRefreshed")
    suspend fun ensureSessionRefreshed(): Result<Unit> {
        // In the management-only state, only the management session is cleared, and checkNotNull
        // throws if this view model has no tokenRefresher.
        if (authState.value is ManagementOnlyState) {
            checkNotNull(tokenRefresher).clearSession()
            authState.value = UiState.SignedOut
            return Result.success(Unit)
        }
        val result = repository.logout()
        // On a failed logout the error is logged and returned, and authState keeps its current
        // value.
        result.onFailure { err ->
            ErrorLogger.log(err)
            return result
        }
        // Only after a successful logout does it advance the refresh generation and invalidate
        // RefreshGate, and then show SignedOut.
        RefreshGate.nextGeneration()
        RefreshGate.invalidate()
        authState.value = UiState.SignedOut
        return result
    }
}
