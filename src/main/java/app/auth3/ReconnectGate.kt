package app.auth3

import kotlinx.coroutines.sync.Mutex
import session.SessionLocks

/**
 * The stored session's lock as the auth3 callers name it: one lock with AuthSessionManager's
 * SessionLocks.storeMutex, so the legacy token read, the profile and session commits and the
 * refresh's compare-and-write exclude one another. A kotlinx Mutex is not reentrant.
 */
object ReconnectGate {
    val mutex: Mutex get() = SessionLocks.storeMutex
    val legacyLock: Mutex get() = SessionLocks.storeMutex
}
