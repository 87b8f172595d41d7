package app.auth2

/**
 * The account the password sign-in found scheduled for deletion: its email, and until when it can
 * still be restored (as the server gives it).
 */
data class PendingDeletion(
    val email: String,
    val restoreUntil: String?,
)
