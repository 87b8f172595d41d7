/*
 * Revokes one managed device and publishes the outcome through observable fields. The invoke
 * method opens a pending "revoke" operation under a scope taken from the session or the profile,
 * submits the revocation with that operation's id, then reloads the device summary with the same
 * fields. Failures become a message resource and a success flag, while cancellation passes
 * through.
 */
package app.account.ui

import r0.s0_2 as MutableLiveData
import app.auth3.DeviceAuthClient
import app.auth3.DeviceManagementSession
import app.auth3.ManagementSession
import app.auth3.PendingDeviceOperation
import app.auth3.SessionStore
import app.auth3.SignInException
import app.provisioning.HttpException
import app.session.SessionHandle
import com.example.commercial_vpn.auth.ManagedDevice
import com.example.commercial_vpn.auth.UserProfile
import com.pulseflow.vpn.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

private class RevokeDeviceAction(
    private val requireSession: Boolean,
    private val repository: DeviceAuthClient,
    private val config: SessionStore,
    private val deviceApi: ManagementSession,
    private val device: ManagedDevice,
    private val loading: MutableLiveData<Boolean>,
    private val create: MutableLiveData<Int?>,
    private val progress: MutableLiveData<DeviceManagementProgress?>,
    private val error: MutableLiveData<Int?>,
    private val sessionHandle: SessionHandle?,
    private val success: MutableLiveData<Boolean>,
    private val stateHandle: MutableLiveData<LoginResult?>,
    private val finished: MutableLiveData<Any?>) {
    suspend operator fun invoke() {
        loading.value = true
        // Clearing the previous message first means observers see only this attempt's result.
        create.value = null
        try {
            val current = (if (requireSession) repository.state.currentSession.first() else null) as DeviceManagementSession?
            if (requireSession && current == null) throw SignInException()
            // With no session, the scope falls back to the profile id, so id 7 gives "normal:7",
            // and a missing profile gives "normal:null".
            val scope =
                current?.generation ?: "normal:${(config.currentSessionStatus.first() as UserProfile?)?.id}"
            val operation = deviceApi.beginDeviceOperation(
                "revoke",
                device.id.toString(),
                scope
            ) as PendingDeviceOperation
            // Only the status "revoked" reads the operation record and shows the revoked message;
            // any other status shows the pending message.
            repository.revokeDevice(current, device.id, operation.id).status.let { status ->
                if (status == "revoked") {
                    deviceApi.readRecord(operation.id)
                    create.value = R.string.device_management_revoked
                } else create.value = R.string.device_management_pending
            }
            loadDeviceSummary(
                requireSession,
                repository,
                config,
                deviceApi,
                progress,
                create,
                error,
                sessionHandle,
                success,
                stateHandle
            )
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // failed revoke.
            throw error
        } catch (error: Exception) {
            this.error.value = null
            create.value = errorMessageRes(error)
            // Success stays true unless the error is an HttpException whose d is 401, 403 or 404.
            success.value =
                error !is HttpException || error.d !in listOf(401, 403, 404)
        } finally {
            // These run on success, failure and cancellation alike, so the loading flag never
            // stays set.
            loading.value = false
            finished.value = null
        }
    }
}
