/*
 * Builds an AuthSession2 from a snapshot plus the stored access token and the saved session's
 * refresh token, reading both under the shared device-management lock so other holders of that
 * lock cannot interleave.
 */
package app.auth4

import kotlinx.coroutines.sync.withLock
import app.auth3.DeviceManagementProvider
import app.cache.TokenStore
import provisioning.ProvisioningAccountSnapshot

class SessionSnapshotLoader(
    private val tokenStore: TokenStore,
) {
    suspend fun loadSnapshot(snapshot: ProvisioningAccountSnapshot): AuthSession2 = DeviceManagementProvider.lock.withLock {
        // The guest token counts as no token.
        val accessToken = tokenStore.getToken()?.takeIf { it != "guest" }
        val refreshToken = DeviceManagementProvider.instance.getSessionStore(tokenStore.context)
            .loadSession()
            ?.refreshToken
            ?.takeIf { !it.isBlank() }
        AuthSession2(snapshot, accessToken, refreshToken)
    }
}
