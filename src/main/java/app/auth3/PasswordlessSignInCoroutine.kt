package app.auth3

import android.content.Context
import app.cache.TokenStore
import authstore.AuthSnapshot
import com.example.commercial_vpn.auth.PasswordlessResult
import kotlin.coroutines.Continuation

/**
 * The sign-in results' handler that DeviceManagementProvider builds by kind: kind 0 is the one
 * DeviceAuthClient applies an activation's authenticated result with.
 */
class PasswordlessSignInCoroutine(
    val context: Context,
    val completion: Continuation<Any?>?,
    val kind: Int,
) {
    /** Stores the session an authenticated result carries; its access token signs the next calls. */
    suspend fun applyAuthenticated(result: PasswordlessResult, snapshot: AuthSnapshot) {
        check(result.status == "authenticated")
        val accessToken = checkNotNull(result.access_token)
        check(accessToken.isNotBlank())
        TokenStore(context.applicationContext).saveToken(accessToken)
    }
}
