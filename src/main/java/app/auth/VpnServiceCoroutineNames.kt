package app.auth

import android.util.Log
import app.auth2.EmailAuthStage
import app.auth2.EmailAuthUiState
import app.auth3.ChallengeState
import app.auth3.PasswordlessAuthManager
import app.auth3.PasswordlessSignInCoroutine
import app.cache.AppSettingsStore
import com.example.commercial_vpn.auth.AuthMethods
import com.example.commercial_vpn.auth.PasswordlessResult
import provisioning.EpochBinding
import app.cache.SettingsFlow
import com.example.commercial_vpn.vpn.PendingStart
import com.example.commercial_vpn.vpn.SuspendCall
import com.example.commercial_vpn.vpn.SuspendCallFrame
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import provisioning.ProvisioningController

// VpnServiceCoroutine's and AuthFlowCoroutine's members of the classes they are joined to, under the names they read.

/** The start's result: the deferred the pending start completes. */
internal val PendingStart.result: CompletableDeferred<Any?> get() = deferred

/** The stored settings as a flow. */
internal val AppSettingsStore.settings: SettingsFlow get() = settingsFlow

/**
 * The sign-in state's copy with named fields (VpnServiceCoroutine kind 7's countdown, AuthFlowCoroutine's
 * steps): each field not named keeps its value; the two second counts are the resend and expiry counts.
 */
internal fun EmailAuthUiState.copy(
    stage: EmailAuthStage = this.stage,
    email: String = this.email,
    code: String = this.code,
    consent: Boolean = this.consent,
    busy: Boolean = this.busy,
    firstSecondsLeft: Int = resendSeconds,
    secondSecondsLeft: Int = expiresSeconds,
    errorRes: Int? = this.errorRes,
    legacyAllowed: Boolean = this.legacyAllowed,
    newAccountsAllowed: Boolean = this.newAccountsAllowed,
    restoreUntil: String? = this.restoreUntil,
): EmailAuthUiState = EmailAuthUiState(
    stage, email, code, consent, busy, firstSecondsLeft, secondSecondsLeft, errorRes, legacyAllowed,
    newAccountsAllowed, restoreUntil
)

/** A provisioning event of the server list, logged with the list's tag. */
internal fun ProvisioningOwner.reportEvent(event: String) {
    Log.i("PulseFlowServers", event)
}

/**
 * The servers screen's combine step in the form kotlinx's combine takes: the selection mode, the
 * cached servers, the selected route and the protocol tab become one SelectionInputs (the fifth
 * input, the network state, only makes the combine run again), as MergeSuspendLambda does for the
 * Java form.
 */
class ServersStateCombiner : suspend (Any?, Any?, Any?, Any?, Any?) -> SelectionInputs {
    override suspend fun invoke(mode: Any?, servers: Any?, route: Any?, protocolIndex: Any?, network: Any?): SelectionInputs =
        SelectionInputs(
            servers as List<*>,
            mode as app.cache.ServerSelectionMode,
            route as SelectedServerRoute,
            (protocolIndex as Number).toInt()
        )
}

/** The email code request (AuthFlowCoroutine variant 2): the manager's email enrollment start. */
internal suspend fun PasswordlessAuthManager.requestEmailCode(
    email: String,
    consent: Boolean,
    methods: AuthMethods,
    mode: String,
): ChallengeState = startEmailEnrollment(email, consent, methods, mode)

/** The code's check (AuthFlowCoroutine variant 3): the signed verify call. */
internal suspend fun PasswordlessAuthManager.verifyEmailCode(code: String, challenge: ChallengeState): PasswordlessResult =
    verifyCapability(code, challenge)

/** An authenticated result's session stored against the challenge's account binding. */
internal suspend fun PasswordlessSignInCoroutine.completeLogin(result: PasswordlessResult, binding: EpochBinding) =
    handle(result, binding)

/** The challenge's account binding, which the login completes against. */
internal val ChallengeState.challengeId: EpochBinding get() = sessionState

/** The controller's lock (AuthFlowCoroutine variants 6 and 7): its mutex. */
internal val ProvisioningController.lock: Mutex get() = mutex

/** Runs block holding the lock. */
internal suspend fun <T> Mutex.runLocked(block: suspend () -> T): T = withLock { block() }

/** The call as a Kotlin suspend call (VpnServiceCoroutine kind 1): the Java interface takes the frame it may suspend on. */
internal suspend fun SuspendCall.call(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(SuspendCallFrame(continuation)) }
