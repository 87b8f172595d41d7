package app.auth2

import app.auth3.ChallengeState
import kotlin.coroutines.Continuation

/**
 * Gives up a started email challenge that will never be verified: its account binding is released. Kind 0 when the
 * user changes the email (DispatchLambda 23, in the view model's scope), kind 2 when the sign-in screen's view model
 * is cleared with a challenge still open (LoginViewModel.d, in a scope of its own).
 */
class SessionRequestBlock(
    private val viewModel: LoginViewModel,
    private val challenge: ChallengeState,
    completion: Continuation<Any?>?,
    kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        viewModel.repository.releaseChallenge(challenge)
        return Unit
    }
}
