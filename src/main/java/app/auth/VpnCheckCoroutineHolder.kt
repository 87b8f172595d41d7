package app.auth

import android.content.Context
import app.cache.TokenStore
import kotlin.coroutines.Continuation

/**
 * The context-bound steps DeviceManagementProvider builds by kind (the bodies in VpnCheckCoroutine.kt
 * are theirs); PasswordlessAuthManager reads kind 8's installation id.
 */
class VpnCheckCoroutine(
    val context: Context,
    val completion: Continuation<Any?>?,
    val kind: Int,
) {
    /** This installation's id: the device id the requests carry as X-Device-Id. */
    suspend fun installationId(): String = TokenStore(context.applicationContext).getOrCreateDeviceId()
}
