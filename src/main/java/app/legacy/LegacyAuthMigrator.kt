package app.legacy

import app.auth4.AuthRejected
import app.auth4.AuthSessionManager
import app.auth4.SessionChangedResult
import app.auth4.Success
import app.cache.TokenStore
import provisioning.AccountNetworkAuthorization
import provisioning.AccountNetworkException
import provisioning.AccountNetworkLease
import provisioning.ProvisioningAccountSnapshot
import provisioning.ProvisioningBindingException
import provisioning.ProvisioningController
import provisioning.ProvisioningInactiveException
import provisioning.StaleEpochException
import provisioning.TokenFailureReason
import provisioning.TokenParser

/** How upgrading a stored token without its PAB binding ended (LegacyAuthMigrator.upgrade). */
sealed interface UpgradeResult

/** The refresh gave a token that carries the binding. */
class UpgradeSucceeded(val outcome: Success) : UpgradeResult

/** Nothing to upgrade: the token already carries its binding, or another refresh already rotated it. */
object UpgradeSkipped : UpgradeResult

/** The refresh could not be made now (network, server, no refresh token, the session changed). */
class UpgradeUnavailable(val outcome: Any) : UpgradeResult

/** The server refused the refresh. */
class UpgradeRejected(val outcome: AuthRejected) : UpgradeResult

/**
 * The session upgrade and retry steps over AuthSessionManager's refresh: a stored token without its PAB binding is
 * refreshed once (as upgradeLegacySession does), a refused upgrade is handled as any refused refresh, and a request
 * refused while its token was being rotated is retried with the token stored now.
 */
object LegacyAuthMigrator {

    suspend fun upgrade(store: TokenStore, token: String, controller: ProvisioningController): UpgradeResult {
        try {
            TokenParser.parseToken(token)
            return UpgradeSkipped
        } catch (e: ProvisioningBindingException) {
            // Binding failures other than a missing PAB propagate to the caller.
            if (e.reason != TokenFailureReason.MISSING_PAB) throw e
        }
        return when (val outcome = AuthSessionManager.refreshCoalesced(store, token, controller)) {
            is Success -> UpgradeSucceeded(outcome)
            SessionChangedResult.INSTANCE -> UpgradeSkipped
            is AuthRejected -> UpgradeRejected(outcome)
            else -> UpgradeUnavailable(outcome)
        }
    }

    /** A refused upgrade: a terminal refusal clears the session it was refused for. */
    suspend fun reportRejection(
        store: TokenStore,
        rejected: UpgradeRejected,
        reason: String,
        controller: ProvisioningController,
    ): Boolean = AuthSessionManager.handleAuthRejection(store, rejected.outcome, reason, controller)

    /**
     * The retry of a request the server refused while its token was being rotated within the same epoch (after a
     * refresh that found nothing to do): the token stored now, leased for the same call at the request's epoch.
     * Null when the session changed: another epoch, the account network gone, no token, or still the refused one.
     */
    suspend fun authenticate(
        request: f2.b_2,
        rejectedToken: String?,
        controller: ProvisioningController,
        readToken: suspend () -> String?,
    ): AccountNetworkAuthorization? {
        val lease = request.p(AccountNetworkLease::class.java) as AccountNetworkLease? ?: return null
        return try {
            controller.runInRuntime(ProvisioningAccountSnapshot(lease.epoch)) {
                val token = readToken()
                if (token.isNullOrBlank() || token == rejectedToken) {
                    null
                } else {
                    AccountNetworkAuthorization(token, controller.attemptTracker.issueLease(lease.epoch, token, lease.method, lease.path))
                }
            }
        } catch (e: ProvisioningInactiveException) {
            null
        } catch (e: StaleEpochException) {
            null
        } catch (e: AccountNetworkException) {
            null
        }
    }
}
