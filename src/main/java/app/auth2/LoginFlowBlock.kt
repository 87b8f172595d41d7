package app.auth2

import android.app.Application
import app.cache.AppSettingsStore
import app.trial.TunnelStates
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

/**
 * One step of the email sign-in flow, as LoginViewModel.moveToStep launches it: runs the step's work, then ends the
 * busy state, keeping the stage the work set. A failed step shows its message (AuthScreens.passwordlessErrorMessage):
 * a failed discovery moves to the recoverable error (its retry discovers again), a failed code check goes back to
 * the code entry, any other step stays where it is.
 */
class LoginFlowBlock private constructor(
    private val work: y7.c_2?,
    private val nextStage: EmailAuthStage?,
    private val viewModel: LoginViewModel?,
    private val settingsStore: AppSettingsStore?,
) : suspend (Any?) -> Any? {

    constructor(work: y7.c_2, nextStage: EmailAuthStage, viewModel: LoginViewModel, completion: Continuation<Any?>?) :
        this(work, nextStage, viewModel, null as AppSettingsStore?)

    /**
     * The form CommercialVpnApp launches last at start, with a fresh settings store: it opens the store and waits for
     * its stored settings (TunnelStates.connectAndWait, SuspendCallDispatcher case 1's call).
     */
    constructor(settingsStore: AppSettingsStore, application: Application, completion: Continuation<Any?>?) :
        this(null, null, null, settingsStore)

    override suspend fun invoke(scope: Any?): Any? {
        if (settingsStore != null) return TunnelStates.connectAndWait(settingsStore)
        val work = work!!
        val nextStage = nextStage!!
        val viewModel = viewModel!!
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { work.invoke(it) }
            // Mask 0x7EF keeps every field but busy.
            viewModel.setState(EmailAuthUiState.copy(viewModel.getState(), null, null, null, false, false, 0, 0, null, false, false, null, 0x7EF))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val stage = when (nextStage) {
                EmailAuthStage.DISCOVERING -> EmailAuthStage.RECOVERABLE_ERROR
                EmailAuthStage.OTP_VERIFYING -> EmailAuthStage.OTP_REQUESTED
                else -> nextStage
            }
            // Mask 1902 keeps every field but stage, busy and errorRes.
            viewModel.setState(
                EmailAuthUiState.copy(
                    viewModel.getState(), stage, null, null, false, false, 0, 0,
                    AuthScreens.passwordlessErrorMessage(e), false, false, null, 1902
                )
            )
        }
        return Unit
    }
}
