package app.auth3

import android.content.Context
import app.account.LambdaFactory
import com.example.commercial_vpn.auth.PasswordlessResult
import kotlin.coroutines.Continuation
import provisioning.EpochBinding

/**
 * PasswordlessAuthManager's hand-over of a management-only sign-in, as DeviceManagementProvider
 * builds it: the device-management client checks the management token and keeps its session.
 */
class PasswordlessLoginCoroutine(
    val context: Context,
    val completion: Continuation<Any?>?,
) : LambdaFactory {
    override suspend fun handle(result: PasswordlessResult, binding: EpochBinding, email: String, installationId: String): Boolean =
        DeviceManagementProvider.instance.getDeviceManagement(context).verifyManagementSession(result, binding, email, installationId)
}
