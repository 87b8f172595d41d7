package app.auth3

/**
 * StatusViewModel's name for the failure that marks a session that could not be recovered (no
 * message or cause: told apart by type, as StatusViewModel does when it walks the cause chain).
 */
typealias SessionException = SessionRecoveryException
