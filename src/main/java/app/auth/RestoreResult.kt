package app.auth

import com.example.commercial_vpn.auth.UserProfile

/** How restoring an account pending deletion ended (AuthRepository.restore). */
sealed interface RestoreResult

/** Restored and signed in: the account's profile. */
data class RestoreSuccess(val profile: UserProfile) : RestoreResult

/** The account is no longer pending deletion, or its restore window has passed. */
object RestoreUnavailable : RestoreResult

object RestoreRateLimited : RestoreResult

object RestoreNetworkError : RestoreResult

object RestoreFailed : RestoreResult
