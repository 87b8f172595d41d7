package app.session

/**
 * The access status screen's state: loading, signed out, offline-capable, an error message, or
 * the loaded AccessStatus (ErrorState, AvailableState).
 */
interface ResultState

object LoadingState : ResultState {
    override fun toString(): String = "Loading"
}

object SignedOutState : ResultState {
    override fun toString(): String = "SignedOut"
}

object OfflineCapableState : ResultState {
    /** The state itself, the name RetryBackoffTask mode 2 compares the status with. */
    val OFFLINE: OfflineCapableState get() = this

    override fun toString(): String = "OfflineCapable"
}
