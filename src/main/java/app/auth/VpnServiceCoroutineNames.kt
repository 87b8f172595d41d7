package app.auth

import android.util.Log
import app.auth2.EmailAuthStage
import app.auth2.EmailAuthUiState
import app.cache.AppSettingsStore
import app.cache.SettingsFlow
import com.example.commercial_vpn.vpn.PendingStart
import kotlinx.coroutines.CompletableDeferred

// VpnServiceCoroutine's members of the classes it is joined to, under the names it reads.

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
