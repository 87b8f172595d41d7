/*
 * Drives configuration sync for the connection screen and account activation from stored
 * credentials. syncConfig takes the device path when the view model has no account gate. Otherwise
 * it takes the account path, but only with a lease token that passes checkAccountLease.
 * activateAccount runs under DeviceManagementProvider.lock, the non-reentrant Mutex that the other
 * helpers share.
 */
package app.vpn.connection

import app.auth3.AuthRepository
import app.auth3.DeviceManagementProvider
import app.auth3.SessionState2
import app.core.readStoredAuth
import kotlinx.coroutines.sync.withLock
import provisioning.AccountActivator
import provisioning.AccountLease
import provisioning.ProvisioningCredentials

private object ConfigSyncCoroutine {

    /**
     * Синхронизация конфигурации: без аккаунтного гейта — прямой запрос; иначе — только при наличии
     * токена аренды и после её успешной проверки.
     */
    suspend fun syncConfig(vm: VpnConnectionViewModel, index: Int, key: String, lease: AccountLease?) {
        val runtime = vm.networkMonitor
        if (vm.accountGate == null) {
            runtime.syncDeviceConfig(index, key)
            return
        }
        // A null lease or a null lease token returns without any sync call.
        val currentLease = lease ?: return
        val token = currentLease.token ?: return
        // A failed lease check also skips the sync silently.
        if (!vm.checkAccountLease(currentLease)) return
        runtime.syncAccountConfig(index, key, token)
    }

    suspend fun activateAccount(activator: AccountActivator, repo: AuthRepository) =
        DeviceManagementProvider.lock.withLock {
            val stored = readStoredAuth(repo.tokenStore, repo.localAuthStore)
            if (stored != null) {
                // состояние авторизации выставляется до активации, под той же блокировкой
                repo.authState.value = SessionState2.LEGACY_STRICTLY_MIGRATABLE
                activator.activate(ProvisioningCredentials(stored.token, stored.accountId))
            } else {
                // Without stored auth the result is null, authState stays unchanged and activate
                // is never called.
                null
            }
        }
}
