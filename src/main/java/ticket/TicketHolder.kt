package ticket

/**
 * Holds a ticket whose result SuspendCallDispatcher's case 3 waits for and hands back. No file in the tree
 * shows an implementation or creates that case: only the call.
 */
interface TicketHolder {
    suspend fun awaitResult(): Any?
}
