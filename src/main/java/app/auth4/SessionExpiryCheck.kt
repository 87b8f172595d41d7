/*
 * Acts as a suspend function whose result depends on a mode fixed at construction: either the
 * device id from the token store, or whether the saved session has expired.
 */
package app.auth4

import app.cache.TokenStore
import app.auth3.DeviceManagementProvider
import kotlin.coroutines.Continuation

class SessionExpiryCheck(
    private val tokenStore: TokenStore,
) : suspend (Any?) -> Any? {
    private var mode = 0

    /** ControlPlaneInterceptor's blocking step: mode 0 the device id, 1 whether the stored session has expired. */
    constructor(tokenStore: TokenStore, completion: Continuation<Any?>?, mode: Int) : this(tokenStore) {
        this.mode = mode
    }

    override suspend fun invoke(scope: Any?): Any? = if (mode == 0) checkDeviceId() else isSessionExpired()

    suspend fun checkDeviceId() = tokenStore.getOrCreateDeviceId()

    suspend fun isSessionExpired(): Boolean {
        val session = DeviceManagementProvider.instance.getSessionStore(tokenStore.context).loadSession()
        // No saved session counts as not expired, so this returns false.
        return session != null && session.isExpired()
    }
}
