package app.auth4

import app.cache.TokenStore
import app.auth3.DeviceManagementProvider

class SessionExpiryCheck(
    private val tokenStore: TokenStore,
) {
    suspend fun checkDeviceId() = tokenStore.getOrCreateDeviceId()

    suspend fun isSessionExpired(): Boolean {
        val session = DeviceManagementProvider.instance.getSessionStore(tokenStore.context).loadSession()
        // A missing session counts as not expired.
        return session != null && session.isExpired()
    }
}
