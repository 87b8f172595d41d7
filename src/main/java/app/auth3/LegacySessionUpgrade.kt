package app.auth3

import app.auth4.AuthSessionManager
import app.auth4.SessionChangedResult
import app.auth4.Success
import app.cache.TokenStore
import kotlinx.coroutines.sync.withLock
import provisioning.ProvisioningBindingException
import provisioning.ProvisioningStorageState
import provisioning.TokenFailureReason
import provisioning.TokenParser

suspend fun upgradeLegacySession(store: TokenStore, state: ProvisioningStorageState) {
    // Only this read holds ReconnectGate.mutex; the parse and refresh below run unlocked.
    val token = ReconnectGate.mutex.withLock { store.getToken() }

    // Only a token that lacks its PAB binding needs to be upgraded.
    val needsUpgrade = try {
        TokenParser.parseToken(token)
        false
    } catch (e: ProvisioningBindingException) {
        // Binding failures other than a missing PAB propagate to the caller.
        if (e.reason != TokenFailureReason.MISSING_PAB) {
            throw e
        }
        true
    }
    if (!needsUpgrade) return

    val result = AuthSessionManager.refreshCoalesced(store, token, state.accountGate)
    // Any result other than Success or SessionChangedResult aborts with IllegalStateException.
    if (result !is Success && result != SessionChangedResult.INSTANCE) {
        error("Unable to upgrade legacy auth session for offline provisioning")
    }
}

suspend fun startLegacyManagementSession(
    store: DeviceAuthClient,
    encryptedSessionToken: String,
    source: String,
    replacementHint: String,
    epoch: Int
) = store.store.startSession(encryptedSessionToken, source, replacementHint, epoch)

/**
 * The upgrade as Provisioner hands it to the loader, the remote prefetch of the account binding:
 * a stored token without its binding is refreshed once, so the token the server gives back
 * carries it.
 */
class LegacySessionUpgrade(private val store: TokenStore, private val state: ProvisioningStorageState) : suspend () -> Unit {
    override suspend fun invoke() = upgradeLegacySession(store, state)
}
