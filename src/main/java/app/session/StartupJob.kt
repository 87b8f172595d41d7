/*
 * Loads one startup value from application-level services, chosen by variant, and returns it as
 * Any?, so the caller must know which type each variant yields. Variant 1 yields a Boolean for
 * whether device initialization returned non-null. The flow-backed variants take only the first
 * emission and suspend until one arrives. Only variants 3 and 4 turn failures into null;
 * exceptions from the others reach the caller.
 */
package app.session

import app.auth.ServiceLocator
import android.app.Application
import app.cache.AppSettingsStore
import com.example.commercial_vpn.vpn.AwgSessionManager
import kotlinx.coroutines.flow.first
import app.auth3.DeviceManagementProvider

// Loads one startup value; the variant selects which one.
internal class StartupJob(
    private val application: Application,
    private val variant: Int,  // 0=premium check, 1=device init, 2=active session, 3=selected server, 4=cached nodes, else=settings value
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (variant) {
            0 -> AppUtils.checkPremiumStatus(application)
            1 -> {
                val deviceManager = DeviceManagementProvider.instance.getDeviceManager(application)
                // This return exits invoke directly with the Boolean rather than yielding it as
                // the when branch's value.
                return deviceManager.initialize() != null
            }
            2 -> {
                val sessionManager = AwgSessionManager.getInstance(application.applicationContext)
                sessionManager.getActiveSession()
            }
            3 -> runCatching {
                ServiceLocator.INSTANCE.getSettingsStore(application.applicationContext).snapshotFlow
                    .first()
            }.getOrNull()
            4 -> runCatching {
                // The result is null when there is no cached data, when that data holds no server
                // list, or when loading throws.
                ServiceLocator.INSTANCE.getWidgetStore(application.applicationContext).loadCachedServers()?.servers
            }.getOrNull()
            else -> AppSettingsStore(application.applicationContext).settingsFlow.first()
        }
    }
}
