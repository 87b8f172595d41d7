package session

/**
 * A session job SuspendCallDispatcher's case 5 runs, handing back its result. No file in the tree shows an
 * implementation or creates that case: only the call.
 */
interface SessionRunner {
    suspend fun run(): Any?
}
