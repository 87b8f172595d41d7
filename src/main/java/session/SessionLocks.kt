package session

import kotlinx.coroutines.sync.Mutex

/** The locks of the stored auth session, shared by everything that reads and writes it. */
object SessionLocks {
    /** Held while a stored session is compared and rewritten, so two writers cannot interleave. */
    @JvmField
    val storeMutex = Mutex()
}
