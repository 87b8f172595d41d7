package com.example.commercial_vpn.vpn

import android.content.Context
import app.auth3.DeviceManagementProvider
import app.auth3.DeviceManagementSession
import android.content.Intent
import app.auth3.AuthApi
import app.auth3.passwordlessApi
import app.auth4.DefaultRetryPolicy
import provisioning.EpochBinding
import app.cache.TokenStore
import authstore.AuthSnapshot
import kotlin.coroutines.Continuation
import retrofit2.HttpException

/**
 * The context-bound auth steps DeviceManagementProvider builds by kind: kind 2 is the auth state a
 * management-only result is applied to, kind 3 the recovery of a device whose activation answer was
 * lost (a device sign-in with the device's own proof), kind 4 PasswordlessAuthManager's VPN client
 * (the device check before a refresh, the stop after an account-wide action).
 */
class ContextHelper(
    val context: Context,
    val completion: Continuation<Any?>?,
    val kind: Int,
) {
    /**
     * A management-only result leaves no regular session: unless a signed-in token is still stored,
     * the session mark goes, so nothing reads the account as signed in.
     */
    suspend fun applySnapshot(snapshot: AuthSnapshot) {
        val tokens = TokenStore(context.applicationContext)
        if (tokens.getValidToken() == null) {
            tokens.clearAuthSession()
        }
    }

    /**
     * Signs the device in by its proof: PasswordlessAuthManager.verifyDeviceRecovery (auth/device/challenge, then
     * auth/device/verify for the session's installation and account), which stores the session as a sign-in's. False
     * when the server does not accept the device.
     */
    suspend fun recoverDeviceProof(management: DeviceManagementSession): Boolean =
        DeviceManagementProvider.instance.getActivationRepository(context).verifyDeviceRecovery(management)

    /**
     * The device check before a refresh: the session held under the binding still opens the
     * account (auth/me answers with the stored token).
     */
    suspend fun check(binding: EpochBinding): Boolean {
        val tokens = TokenStore(context.applicationContext)
        val token = tokens.getToken() ?: return false
        return try {
            passwordlessApi(context, tokens.getOrCreateDeviceId(), AuthApi::class.java).fetchMe("Bearer $token", null, DefaultRetryPolicy)
            true
        } catch (e: HttpException) {
            false
        }
    }

    /** Stops the VPN after an account-wide action: both engines get their stop action. */
    fun stop(binding: EpochBinding) {
        for (action in arrayOf("com.example.commercial_vpn.vpn.action.XRAY_STOP", "com.example.commercial_vpn.awg.ACTION_STOP")) {
            try {
                context.startService(Intent(action).setPackage(context.packageName))
            } catch (e: IllegalStateException) {
                // A background start is refused while the app is not in front; the engines then
                // stop with their own checks.
            }
        }
    }
}
