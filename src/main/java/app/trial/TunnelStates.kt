package app.trial

import app.auth2.DialogButtonContent
import app.cache.AppSettings
import app.cache.AppSettingsStore
import kotlinx.coroutines.flow.first

/**
 * The button labels the kill-switch and info dialogs hand to their buttons: buttonContent opens the
 * VPN settings (DeferredVpnAction's button); primaryButtonText and secondaryButtonText close a
 * dialog (DeviceButtonLambda kinds 3 and 4, which clear the dialog's state). connectAndWait is the suspend call
 * SuspendCallDispatcher's case 1 runs on a settings store (SuspendCallState is its frame).
 */
object TunnelStates {
    @JvmField
    val buttonContent = z0.a_2(-1611862301, DialogButtonContent(6), false)

    @JvmField
    val primaryButtonText = z0.a_2(1177046618, DialogButtonContent(7), false)

    @JvmField
    val secondaryButtonText = z0.a_2(-1904361271, DialogButtonContent(7), false)

    /** Opens the settings store and waits until its stored settings are read. */
    @JvmStatic
    suspend fun connectAndWait(store: AppSettingsStore): AppSettings =
        store.settingsFlow.first() as AppSettings
}
