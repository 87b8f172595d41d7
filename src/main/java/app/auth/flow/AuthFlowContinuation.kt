package app.auth.flow

import app.auth4.AuthSessionManager
import app.auth4.RefreshRejected
import app.cache.TokenStore
import kotlin.coroutines.Continuation
import provisioning.AccountNetworkAuthorization
import provisioning.AccountNetworkException
import provisioning.ProvisioningController

/**
 * ControlPlaneInterceptor's blocking steps, chosen by kind (the interceptor runs each to its end on its own thread):
 * 13 authorizes a request (its Bearer token, else the stored one) with a lease for its method and path at the
 * current epoch; 12 hands a refused reactive refresh to AuthSessionManager.handleAuthRejection, which clears the
 * session only on a terminal refusal of the current one; 11 authorizes the retry with the refreshed token.
 */
class AuthFlowContinuation(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        11 -> {
            val request = second as f2.b_2
            authorize(first as ProvisioningController, request.c as String, third as String, fourth as String)
        }
        12 -> {
            val response = third as t8.d0_2
            AuthSessionManager.handleAuthRejection(
                first as TokenStore,
                second as RefreshRejected,
                "reactive_refresh_rejected origCode=${response.g} path=$fourth",
                fifth as ProvisioningController,
            )
        }
        else -> {
            val token = fourth as String? ?: (fifth as TokenStore).getToken() ?: throw AccountNetworkException()
            authorize(first as ProvisioningController, second as String, third as String, token)
        }
    }

    private suspend fun authorize(
        controller: ProvisioningController,
        method: String,
        path: String,
        token: String,
    ): AccountNetworkAuthorization = controller.resolveAccountSession { account ->
        AccountNetworkAuthorization(token, controller.attemptTracker.issueLease(account.epoch, token, method, path))
    }
}
