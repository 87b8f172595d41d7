package app.session

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The account's session gate as the token and session stores read it: while the account is marked
 * inactive (signed out or revoked, and not yet reconciled) the gate is closed and stored tokens
 * read as absent. stateFlow emits whether it is open, on every change, so flows built on it
 * re-read the token.
 */
class SessionRepository2(context: Context) {
    val stateFlow: StateFlow<Boolean> = enabled

    fun isEnabled(): Boolean = enabled.value

    suspend fun shouldReconcileInactive(): Boolean = isEnabled()

    companion object {
        /** One gate per process, whichever context the repository is built from. */
        val enabled = MutableStateFlow(true)
    }
}
