package provisioning

import kotlinx.coroutines.sync.withLock

/**
 * Runs provisioning transitions one at a time.
 */
class MutexRunner {
    val mutex = r8.c_2()

    suspend fun <T> withLock(block: suspend () -> T): T = mutex.withLock { block() }
}
