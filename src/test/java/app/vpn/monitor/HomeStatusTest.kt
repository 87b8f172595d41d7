package app.vpn.monitor

import host.AppRunner
import host.awaitOnMainLooper
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import start.MainScreenTest

/**
 * The home status (job 24): signed in, the main screen's home route shows VpnStatusViewModel's
 * state, which the activity's HomeViewModelFactory builds over the connection controller, the
 * servers, the exit info from the API's ip endpoint (the stand-in server) and the selected-server
 * store: idle, with the address the device is seen from under the connect button; the controller's
 * phase as its title and action.
 */
@RunWith(AppRunner::class)
class HomeStatusTest {
    @Test
    fun disconnectedHomeShowsTheExitIp() {
        MainScreenTest.signIn()
        val screen = r0.o_2.current
        awaitOnMainLooper("the exit IP shown") { screen.visibleNodes().any { it.kind == "text" && it.text?.startsWith("127.0.0.1") == true } }
        assertNotNull(screen.find("Not connected"))
        assertNotNull(screen.find("Connect"))
    }
}
