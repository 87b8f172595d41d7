package app.vpn.monitor

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.auth.AppComponent
import app.auth.BoundaryActions
import app.auth.ServersViewModel
import app.auth.ServiceLocator
import app.auth3.DeviceManagementProvider
import app.auth4.ApiProvider
import app.settings.SettingsSource
import app.vpn.connection.VpnConnectionViewModel
import com.example.commercial_vpn.MainActivity
import host.AppRunner
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * The home status (job 24): VpnStatusViewModel from HomeViewModelFactory over the connection
 * controller (AppComponent kind 7), the servers view model, the exit info from the API's ip
 * endpoint (the stand-in server) and the selected-server store, with the system's link state.
 * Nothing in the build composes the home screen yet, so the test gives the factory those parts.
 */
@RunWith(AppRunner::class)
class HomeStatusTest {
    @Test
    fun disconnectedHomeShowsIdleAndTheExitIp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application
        val connection = ViewModelProvider(activity, AppComponent(app, 7)).get(VpnConnectionViewModel::class.java)
        val api = ApiProvider.INSTANCE.getApiClient(DeviceManagementProvider.instance.getStorage(app))
            .b(SettingsSource.RealIpApi::class.java)
        val linkState = BoundaryActions(app, 7)
        val factory = HomeViewModelFactory(connection, ServersViewModel(app), SettingsSource(api),
            ServiceLocator.INSTANCE.getSettingsStore(app), y7.a_2 { linkState.get() })
        val home = ViewModelProvider(activity, factory).get(VpnStatusViewModel::class.java)
        home.viewModelScope.launch { home.state.collect { } }

        var state = home.state.value as HomeUiState
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            state = home.state.value as HomeUiState
            if (state.observedIp != null) break
            Thread.sleep(25)
        }
        assertSame(Idle.INSTANCE, state.connection)
        assertEquals("127.0.0.1", state.observedIp?.ip)
        assertFalse(state.systemVpnActive)
    }
}
