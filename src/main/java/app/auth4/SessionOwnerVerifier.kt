/*
 * Under the shared device-management lock, checks that a supplied token's log hash equals the
 * cached token hash; a null or blank token, or no cached hash, gives false.
 */
package app.auth4

import kotlinx.coroutines.sync.withLock
import app.auth3.DeviceManagementProvider

class SessionOwnerVerifier(
    private val cache: TunnelStarter,
) {
    suspend fun verify(owner: suspend () -> String?): Boolean = DeviceManagementProvider.lock.withLock {
        val token = owner.invoke()
        !token.isNullOrBlank() && cache.tokenHash != null && AuthSessionManager.hashForLog(token) == cache.tokenHash
    }
}
