package app.auth4

import app.cache.TokenStore
import app.core.CredentialDeriver
import com.example.commercial_vpn.auth.TokenOut
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import provisioning.AccountNetworkLease
import provisioning.ProvisioningAccountSnapshot
import provisioning.ProvisioningController

/**
 * One POST /auth/refresh: the refresh token in a one-field JSON body, the store's device id, no
 * Authorization header, the refresh lease of the runtime as the request's tag. The body is read
 * bounded; an oversized body is reported as such, with its code, before the status is looked at.
 * An IOException goes to the caller.
 */
internal suspend fun executeRefreshRequest(
    refreshToken: String,
    store: TokenStore,
    controller: ProvisioningController,
    runtime: ProvisioningAccountSnapshot,
): AuthResult {
    val body = AuthSessionManager.gson.toJson(mapOf("refresh_token" to refreshToken))
        .toRequestBody("application/json; charset=utf-8".toMediaType())
    val request = Request.Builder()
        .url("https://api.service.example/".trimEnd('/') + "/auth/refresh")
        .post(body)
        .header("X-Device-Id", store.getOrCreateDeviceId())
        .removeHeader("Authorization")
        .tag(AccountNetworkLease::class.java, CredentialDeriver.accessLease(runtime.epoch, refreshToken))
        .build()
    return refreshClient(store).newCall(request).execute().use { response ->
        val read = AuthSessionManager.readBoundedBody(response.body)
        val text = read.text as String?
        val info = read.info as HttpBodyInfo
        if (text == null) {
            val kind = if (response.isSuccessful) RefreshRejectionKind.OVERSIZED_2XX else RefreshRejectionKind.HTTP_NON_AUTH
            RefreshCallFailed(RefreshFailed(kind, response.code, info))
        } else if (!response.isSuccessful) {
            RefreshCallFailed(AuthSessionManager.classifyHttpFailure(text, response.code))
        } else {
            val out = try {
                AuthSessionManager.gson.fromJson(text, TokenOut::class.java)
            } catch (e: com.google.gson.JsonParseException) {
                return@use RefreshCallFailed(RefreshFailed(RefreshRejectionKind.MALFORMED_2XX, null, info))
            }
            // A success needs both tokens present and non-blank.
            if (out != null && !out.access_token.isNullOrBlank() && !out.refresh_token.isNullOrBlank()) {
                RefreshCallSucceeded(out)
            } else {
                RefreshCallFailed(RefreshFailed(RefreshRejectionKind.INCOMPLETE_2XX, null, info))
            }
        }
    }
}

// Built once; redirects are not followed, so the token body is never re-posted elsewhere.
private fun refreshClient(store: TokenStore): OkHttpClient =
    AuthSessionManager.httpClient ?: synchronized(AuthSessionManager.guard) {
        AuthSessionManager.httpClient ?: OkHttpClient.Builder().apply {
            followRedirects(false)
            followSslRedirects(false)
            connectTimeout(10L, TimeUnit.SECONDS)
            readTimeout(60L, TimeUnit.SECONDS)
            writeTimeout(60L, TimeUnit.SECONDS)
            callTimeout(90L, TimeUnit.SECONDS)
            network.ClientSetup.configure(this, store.context.applicationContext)
        }.build().also { AuthSessionManager.httpClient = it }
    }
