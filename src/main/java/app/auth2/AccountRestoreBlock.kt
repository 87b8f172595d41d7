package app.auth2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Two steps of the email sign-in flow that reuse the open challenge, as LoginViewModel.moveToStep runs them
 * (DispatchLambda 18 and 22). Kind 0 is the confirm button with the capability the code check returned: at
 * CONFIRM_SENSITIVE_ACTION the mode's action (PasswordlessAuthManager.handleSensitiveAction: delete_account), else
 * the restore of the account pending deletion (signInWithCapability: auth/passwordless/restore-account); either ends
 * in SIGNED_IN (the stage the passwordless gate reports as done), the challenge done with; kind 1 sends the code again (resendEmailCode) and restarts the countdown, clearing the
 * code typed so far.
 */
class AccountRestoreBlock(
    private val viewModel: LoginViewModel,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : y7.c_2 {

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

    private suspend fun run(): Any? {
        val challenge = viewModel.challenge ?: error("Required value was null.")
        if (kind == 0) {
            val capability = viewModel.reauthCapability ?: error("Required value was null.")
            // The same confirm button serves the sensitive action the code was asked for (the view model's mode).
            if (viewModel.getState().stage == EmailAuthStage.CONFIRM_SENSITIVE_ACTION) {
                viewModel.repository.handleSensitiveAction(viewModel.mode, capability, challenge)
            } else {
                viewModel.repository.signInWithCapability(capability, challenge)
            }
            viewModel.challenge = null
            viewModel.reauthCapability = null
            // Mask 0x7FE keeps every field but stage.
            viewModel.setState(
                EmailAuthUiState.copy(
                    viewModel.getState(), EmailAuthStage.SIGNED_IN, null, null, false, false, 0, 0, null,
                    false, false, null, 0x7FE
                )
            )
        } else {
            viewModel.repository.resendEmailCode(challenge)
            LoginViewModel.startCountdown(viewModel)
            // Mask 0x7FB keeps every field but code.
            viewModel.setState(
                EmailAuthUiState.copy(
                    viewModel.getState(), null, null, "", false, false, 0, 0, null, false, false, null, 0x7FB
                )
            )
        }
        return Unit
    }
}
