/*
 * Reads the stored access token, the saved session or its refresh token, and clears all of them,
 * without taking the device-management lock that the snapshot loader and owner verifier hold.
 */
package app.auth4

import com.example.commercial_vpn.auth.AuthSession
import app.auth3.DeviceManagementProvider
import app.cache.TokenStore
import app.core.runSequentially

class SessionTokenReader(
    private val tokenStore: TokenStore,
) {
    suspend fun readToken(): String? = tokenStore.getToken()

    suspend fun readRefreshToken(): String? = DeviceManagementProvider.instance.getSessionStore(tokenStore.context)
        .loadSession()
        ?.refreshToken

    suspend fun readSession(): AuthSession? = DeviceManagementProvider.instance.getSessionStore(tokenStore.context).loadSession()

    suspend fun clearAll() {
        val store = DeviceManagementProvider.instance.getSessionStore(tokenStore.context)
        // Clears the session store, then the token, then marks the auth session initialized, in
        // that order.
        runSequentially(store::clearAll, tokenStore::clearToken, tokenStore::markAuthSessionInitialized)
    }
}
