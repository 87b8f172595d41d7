package app.account

import com.example.commercial_vpn.auth.PasswordlessResult
import provisioning.EpochBinding

/**
 * Takes a management-only sign-in result over: checks its management token against the account,
 * the email and the installation, and keeps it as the device-management session
 * (DeviceAuthClient.verifyManagementSession takes exactly these).
 */
fun interface LambdaFactory {
    suspend fun handle(result: PasswordlessResult, binding: EpochBinding, email: String, installationId: String): Boolean
}
