package app.auth3

import android.content.Context
import app.auth4.write
import app.cache.TokenStore
import com.example.commercial_vpn.auth.AuthSession
import authstore.AuthSnapshot
import com.example.commercial_vpn.auth.PasswordlessResult
import com.example.commercial_vpn.auth.DeviceAuthStart
import controlplane.configureControlPlanePinning
import kotlin.coroutines.Continuation
import okhttp3.OkHttpClient
import provisioning.EpochBinding
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The sign-in results' handler that DeviceManagementProvider builds by kind: kind 0 is the one
 * DeviceAuthClient applies an activation's authenticated result with, kind 1 PasswordlessAuthManager's.
 */
class PasswordlessSignInCoroutine(
    val context: Context,
    val completion: Continuation<Any?>?,
    val kind: Int,
) {
    /** Stores the session an authenticated result (an activation's) carries as a sign-in's is (handle): the app is signed in. */
    suspend fun applyAuthenticated(result: PasswordlessResult, snapshot: AuthSnapshot) {
        check(result.status == "authenticated")
        val accessToken = checkNotNull(result.access_token)
        check(accessToken.isNotBlank())
        handle(result, null)
    }

    /**
     * Applies a verified sign-in: a result that carries a session (authenticated, reauthenticated)
     * is stored; one without (account_pending_deletion, management_only) leaves the store alone.
     * With its user, it is stored as a password sign-in's is (AuthRepository: profile, account gate,
     * session condition).
     */
    suspend fun handle(result: PasswordlessResult, binding: EpochBinding?) {
        val accessToken = result.access_token
        if (!accessToken.isNullOrBlank()) {
            if (result.user != null) {
                DeviceManagementProvider.instance.getDeviceManager(context).completePasswordlessLogin(result, binding)
            } else {
                TokenStore(context.applicationContext).write(AuthSession(accessToken, result.refresh_token, null))
            }
        }
    }

    /**
     * Whether this installation may sign in to the challenge's account by its device proof: the
     * server answers a device challenge for it (auth/device/challenge with the email as hint).
     */
    suspend fun check(state: ChallengeState): Boolean {
        val installationId = state.start.installation_id
        val api = passwordlessApi(context, installationId)
        return try {
            api.startDeviceAuth(DeviceAuthStart(installationId, state.start.email)).protocol_version == 1
        } catch (e: HttpException) {
            false
        }
    }
}

/** An auth API on a client of its own, carrying the installation's id. */
internal fun <T> passwordlessApi(context: Context, installationId: String, service: Class<T>): T {
    val client = OkHttpClient.Builder()
        .followRedirects(false).followSslRedirects(false)
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("X-Device-Id", installationId).build())
        }
        .configureControlPlanePinning(context.applicationContext)
        .build()
    return Retrofit.Builder()
        .baseUrl("https://api.vpnservice.example/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)
}

internal fun passwordlessApi(context: Context, installationId: String): PasswordlessAuthApi =
    passwordlessApi(context, installationId, PasswordlessAuthApi::class.java)
