/*
 * Wraps single steps of provisioning, device management, VPN shutdown and access checking as
 * context-taking suspend functions. Each public helper finds its component through a provider or
 * registry and makes one call, and some return what that call returns. The private extensions at
 * the end map these helpers' names onto the imported types' methods. Two helpers read the first
 * value of the database's access flow, and both treat a missing or invalid entry as the case that
 * matters.
 */
package app.auth

import android.content.Context
import com.example.commercial_vpn.vpn.PersistController as XrayVpnService
import app.auth3.DeviceManagementProvider
import app.auth.ServiceLocator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import app.auth4.DefaultRetryPolicy
import provisioning.Provisioner as ProvisioningRegistry
import app.session.AppUtils.Companion as AccessVerifier
import app.session.DatabaseHolder.INSTANCE as DatabaseHolder
import app.session.Utils
import sync.Locking
import app.auth3.SessionStore
import provisioning.ProvisioningManager

/**
 * The empty map lambda turns the provisioning result into Unit, so callers get its outcome but not
 * its value.
 */
internal suspend fun provisionAndAwaitBundle(context: Context) =
    ProvisioningRegistry.getBundleManager(context.applicationContext)
        .awaitResult(null)
        .map { }

/**
 * This uses the application context and loadRoutes, while loadForcedProvisioning resolves the same
 * provider from the given context and calls forceLoadRoutes.
 */
internal suspend fun loadRoutesAfterProvisioning(context: Context) =
    ProvisioningRegistry.getRoutesProvider(context.applicationContext).loadRoutes()

internal suspend fun runApiClientPolicy(context: Context) {
    val apiClient = ServiceLocator.createApiClient(context)
    apiClient.execute(DefaultRetryPolicy)
}

internal suspend fun resolveDeviceSession(context: Context) {
    DeviceManagementProvider.instance.getDeviceManager(context).resolveSessionState()
}

/**
 * The timeout is in milliseconds, so 10000L gives the stop ten seconds.
 */
internal suspend fun awaitXrayStop(context: Context) =
    XrayVpnService.awaitStopResult(context, 10000L)

internal suspend fun loadForcedProvisioning(context: Context) =
    ProvisioningRegistry.getRoutesProvider(context).forceLoadRoutes()

// Any failure other than cancellation counts as "not inactive".
internal suspend fun isAccessInactive(context: Context): Boolean {
    // A null entry returns true, a valid entry returns false, and a stored but invalid entry
    // returns true.
    return try {
        val access = DatabaseHolder.getDatabase(context).accessFlow.first()
        !(access != null && Utils.isSubscriptionValid(access))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
}

internal suspend fun refreshDeviceResult(context: Context) =
    DeviceManagementProvider.getDeviceManager(context).refreshDevice()

internal suspend fun fetchDeviceStatus(context: Context) =
    DeviceManagementProvider.getStatusSource(context).fetchStatus()

internal suspend fun syncDevice(context: Context) {
    DeviceManagementProvider.getSyncManager(context).sync()
}

// Verifies access only when a stored entry exists and is no longer valid.
internal suspend fun shouldVerifyAccess(context: Context): Boolean {
    val access = DatabaseHolder.getDatabase(context).accessFlow.first()
    if (access == null || Utils.isSubscriptionValid(access)) {
        return false
    }
    // This is reached only for a stored entry that has become invalid, so an empty database never
    // triggers a verification.
    return AccessVerifier.verify(context)
}

internal suspend fun loadSessionState(context: Context) =
    DeviceManagementProvider.instance.getSessionStore(context).load()

internal suspend fun runAuthStoreLocked(context: Context) {
    val store = AuthStoreProvider.getStore(context)
    Locking.runLocked(store, ProvisioningRegistry.lock)
}

// Provisioner, its manager, the Xray stop and the session store under the names these bodies use.

private suspend fun ProvisioningRegistry.getBundleManager(context: Context) = getSettings(context)

private suspend fun ProvisioningRegistry.getRoutesProvider(context: Context) = getConfig(context)

/**
 * The token goes straight to provisionBundle, and the only caller here passes null.
 */
private suspend fun ProvisioningManager.awaitResult(token: String?) = provisionBundle(token)

private suspend fun XrayVpnService.awaitStopResult(context: Context, timeoutMs: Long) = stop(context, timeoutMs)

private suspend fun SessionStore.load() = loadSession()

/** The access check StatusViewModel confirms a stored access with: the provisioned catalog still applies. */
private suspend fun AccessVerifier.verify(context: Context): Boolean = checkPremiumStatus(context)
