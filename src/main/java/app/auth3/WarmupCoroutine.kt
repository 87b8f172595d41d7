package app.auth3

import kotlin.coroutines.Continuation

/**
 * The session view model's block the home screen launches on resume (kind 2): the session refresh
 * with recovery, as the view model's own start runs it; the caller has set recoveryInFlight, and
 * the block clears it when done.
 */
class WarmupCoroutine(
    private val viewModel: SessionViewModel,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        try {
            viewModel.repository.refreshSessionWithRecovery()
        } finally {
            viewModel.recoveryInFlight.set(false)
        }
        return Unit
    }
}
