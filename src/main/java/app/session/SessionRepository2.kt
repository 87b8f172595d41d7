package app.session

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The account's inactive gate as the token store reads it: while the account is marked inactive
 * (signed out or revoked, and not yet reconciled), stored tokens read as absent. stateFlow emits
 * on every change of the mark, so flows built on it re-read the token.
 */
class SessionRepository2(context: Context) {
    val stateFlow: StateFlow<Boolean> = inactive

    suspend fun shouldReconcileInactive(): Boolean = !inactive.value

    companion object {
        /** One mark per process, whichever context the repository is built from. */
        val inactive = MutableStateFlow(false)
    }
}
