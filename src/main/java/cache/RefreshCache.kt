package cache

import app.auth3.upgradeLegacySession
import app.cache.TokenStore
import provisioning.ProvisioningStorageState

/**
 * The remote prefetch of the account binding ("pab") that Provisioner hands the loader: a stored
 * token that lacks the binding is refreshed once (the legacy session upgrade), so that the token
 * the server gives back carries it.
 */
class RefreshCache(
    private val tokenStore: TokenStore,
    private val state: ProvisioningStorageState,
) : suspend () -> Unit {
    override suspend fun invoke() = upgradeLegacySession(tokenStore, state)
}
