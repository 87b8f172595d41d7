/*
 * Returns the stored session and first offlineSessionFlow value as a Pair, both read under
 * ReconnectGate.mutex.
 */
package app.auth3

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

suspend fun loadSessionState(manager: AuthManager) =
    ReconnectGate.mutex.withLock {
        Pair(
            manager.sessionStore.loadSession(),
            manager.sessionStore.offlineSessionFlow.first()
        )
    }
