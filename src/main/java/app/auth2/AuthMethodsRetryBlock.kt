package app.auth2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The email sign-in flow's discovery step (run at once by LoginViewModel and again by the error screen's retry): asks
 * the server which sign-in methods it offers (PasswordlessAuthManager.fetchAuthMethods) and opens the email entry
 * when it offers the email code, else the password sign-in; whether the password fallback and new accounts are
 * offered comes with it.
 */
class AuthMethodsRetryBlock(private val viewModel: LoginViewModel, completion: Continuation<Any?>?) : y7.c_2 {

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?): Any? = suspend { discover() }.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

    private suspend fun discover(): Any? {
        val methods = viewModel.repository.fetchAuthMethods()
        viewModel.authMethods = methods
        val stage = if (methods.email_otp) EmailAuthStage.EMAIL_ENTRY else EmailAuthStage.LEGACY_PASSWORD_FALLBACK
        // Mask 0x4FE keeps every field but stage, legacyAllowed and newAccountsAllowed.
        viewModel.setState(
            EmailAuthUiState.copy(
                viewModel.getState(), stage, null, null, false, false, 0, 0, null,
                methods.legacy_password, methods.auto_register, null, 0x4FE
            )
        )
        return Unit
    }
}
