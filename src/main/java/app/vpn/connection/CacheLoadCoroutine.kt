package app.vpn.connection

import android.app.Application
import app.auth.AppComponent
import app.auth3.AuthRepository
import app.auth3.DeviceManagementProvider
import app.core.readStoredAuth
import kotlinx.coroutines.sync.withLock
import provisioning.ProvisioningCredentials

/**
 * All three helpers share DeviceManagementProvider.lock. A kotlinx Mutex is not reentrant, so
 * calling another helper from inside a runSource block suspends forever.
 */
private object CacheLoadCoroutine {

    /** Reads the stored token under the shared lock. */
    suspend fun loadDeviceId(app: AppComponent): String? = DeviceManagementProvider.lock.withLock {
        DeviceManagementProvider.instance.getStorage(app.application as Application).getToken()
    }

    /** Reads the stored auth under the shared lock and maps it to provisioning credentials. */
    suspend fun fetchConfig(repo: AuthRepository): ProvisioningCredentials? =
        DeviceManagementProvider.lock.withLock {
            // Yields null when no auth is stored; no credentials are built then.
            readStoredAuth(repo.tokenStore, repo.localAuthStore)
                ?.let { ProvisioningCredentials(it.token, it.accountId) }
        }

    /** Runs the given block under the shared lock. */
    suspend fun runSource(source: suspend () -> Unit) = DeviceManagementProvider.lock.withLock { source() }
}
