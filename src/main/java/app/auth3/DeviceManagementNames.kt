package app.auth3

import android.content.Context
import com.example.commercial_vpn.auth.ActivateDeviceRequest
import com.example.commercial_vpn.auth.PasswordlessResult
import kotlinx.coroutines.flow.first
import okhttp3.HttpUrl
import okhttp3.Interceptor
import provisioning.DeviceIdentityKeys

// DeviceAuthClient names the device-management pieces by these names; each is the app's class that
// DeviceManagementProvider hands it (the stored management session) or that its API declares.
typealias DeviceManagementStore = ManagementSession
typealias PasswordlessResultHandler = PasswordlessSignInCoroutine

/** The management session's key: the generation each startSession stores anew. */
val DeviceManagementSession.sessionKey: String get() = generation

suspend fun ManagementSession.isCurrent(session: DeviceManagementSession): Boolean = isSessionCurrent(session)

/** Drops the stored management session, but only while it is still the one with this key. */
suspend fun ManagementSession.discard(sessionKey: String) {
    if (state.first()?.generation == sessionKey) {
        clearSession()
    }
}

/** Stores a verified management token as the new management session. */
suspend fun ManagementSession.saveManagementToken(token: String, email: String, installationId: String, ttlSec: Int): Boolean {
    startSession(token, email, installationId, ttlSec)
    return true
}

/** DeviceManagementApi declares the activation as activateDevice. */
suspend fun DeviceManagementApi.activate(authorization: String, request: ActivateDeviceRequest): PasswordlessResult =
    activateDevice(authorization, request)

/**
 * The client's host check: device-management calls go only over HTTPS on port 443 to the primary or
 * the backup host (DeviceManagementInterceptor).
 */
fun ControlPlaneHostFallbackInterceptor(primary: HttpUrl, backup: HttpUrl): Interceptor =
    DeviceManagementInterceptor(t8.HttpUrl(primary), t8.HttpUrl(backup))

/** The device's keys that sign management proofs: its identity keys in the AndroidKeyStore. */
object DeviceManagementKeyStore {
    fun keysFor(context: Context): DeviceIdentityKeys = DeviceIdentityKeys()
}

/** The management session expired (or lost its token or generation) before the call finished. */
class ManagementSessionExpiredException : IllegalStateException("Device management session expired")

/** Another management session replaced this one before the call finished. */
class ManagementSessionSupersededException : IllegalStateException("Device management session was replaced")

/**
 * SessionViewModelFactory's device action (VpnSuspendLambda kind 12, the view model's ioScope, which
 * ActivateAction runs through CoroutineTask): activates this device under the stored management
 * session whose generation is key, with a new operation id.
 */
suspend fun activateThisDevice(factory: SessionViewModelFactory, key: String): Boolean {
    val management = factory.tokenStore.state.first()
    check(management?.generation == key) { "Management session changed" }
    return factory.repository.activateDevice(management!!, java.util.UUID.randomUUID().toString())
}
