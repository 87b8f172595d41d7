package app.vpn.connection

import com.example.commercial_vpn.vpn.AwgStatus
import com.example.commercial_vpn.vpn.ConnectionTarget
import com.example.commercial_vpn.vpn.SendPhase
import com.example.commercial_vpn.vpn.TunnelEngineHost
import com.example.commercial_vpn.vpn.VpnCoreType
import com.example.commercial_vpn.vpn.VpnProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provisioning.AccountLease
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Job 23 (tunnel checks: the watchdog, handshake retry and reconnect supervisor the controller starts itself) and the runtime start of job 15. */
@RunWith(RobolectricTestRunner::class)
class TunnelChecksTest {
    private val target = VpnConnectionViewModelTest.TARGET
    private val tunnel = VpnConnectionViewModelTest.Tunnel()

    /** clock: the looper's for the checks that run on the main looper's time. */
    private fun viewModel(phase: ConnectionState, clock: VpnConnectionViewModel.Clock = VpnConnectionViewModel.Clock.SYSTEM) =
        VpnConnectionViewModel(RuntimeEnvironment.getApplication(), tunnel, clock).also {
            it.uiState.value = it.uiState.value.copy(phase = phase)
        }

    @Test
    fun eventsEndTheAttemptWithTheirReasonAndOnlyAConnectingAttemptIsConfirmed() {
        val vm = viewModel(ConnectionState.CONNECTING)
        vm.onEvent(TunnelConfirmed)
        assertEquals(ConnectionState.TUNNEL_UP_BUT_UNVERIFIED, vm.uiState.value.phase)

        vm.onEvent(ConnectionEvent.ConfigTransportFailure(target, SendPhase.PRE_SEND, "r1"))
        assertEquals(ConnectionState.ERROR, vm.uiState.value.phase)
        assertSame(ConnectionFailure.Node, vm.uiState.value.connectionFailure)
        // Once the request left, the outcome is unknown: no other node is tried.
        vm.onEvent(ConnectionEvent.ConfigTransportFailure(target, SendPhase.POST_SEND, "r1"))
        assertEquals(ReasonFailure(FailureReason.CONFIG_FETCH_FAILED), vm.uiState.value.connectionFailure)
        vm.onEvent(TimeoutError("no traffic", TimeoutPhase.CONNECT_TIME))
        assertEquals(DataplaneFailure(DataplaneFailureSource.CONNECT_TIME), vm.uiState.value.connectionFailure)
        assertEquals("no traffic", vm.uiState.value.errorMessage)

        vm.onEvent(TunnelConfirmed)
        assertEquals(ConnectionState.ERROR, vm.uiState.value.phase)
    }

    @Test
    fun theDataplaneWatchEndsTrueOnceVerifiedAndFalseWhenTheWindowPassesOrTheAttemptFailed() = runBlocking {
        assertTrue(viewModel(ConnectionState.CONNECTED).watchDataplane(reconnectWatchdogMs = 1_000L))
        assertFalse(viewModel(ConnectionState.ERROR).watchDataplane(reconnectWatchdogMs = 1_000L))
        val waiting = viewModel(ConnectionState.TUNNEL_UP_BUT_UNVERIFIED)
        assertFalse(waiting.watchDataplane(reconnectWatchdogMs = 300L))
        assertTrue(waiting.connectionLog.none { (it as String).startsWith("DATAPLANE_WATCH_OK") })
    }

    /** An attempt of vm for profile, CONNECTING on host as the connect attempt leaves it, its dataplane probe scheduled. */
    private fun connectingOn(vm: VpnConnectionViewModel, host: TunnelEngineHost, profile: VpnProfile): Long {
        val epoch = vm.generationGuard.generation
        vm.currentGeneration = epoch
        vm.currentAttempt = AccountBoundAttempt(epoch, epoch, target, null)
        vm.uiState.value = vm.uiState.value.copy(connectionProfile = profile)
        vm.tunnelRuntime.hostFactory = { host }
        assertTrue(runBlocking { vm.startVpnRuntime(profile) }.isSuccess)
        vm.scheduleDataplaneProbe(epoch)
        return epoch
    }

    /** An engine whose handshake never comes, or comes only from its second start on. */
    private class Engine(val readyFromStart: Int) : TunnelEngineHost {
        var starts = 0
        override suspend fun applyConfig(recreate: Boolean, vpnProfile: VpnProfile?): Any? = Result.success(Unit).also { if (recreate) starts++ }
        override suspend fun awaitReady(): Any? = if (starts >= readyFromStart) Result.success(Unit) else Result.failure<Unit>(IllegalStateException("no handshake"))
        override suspend fun awaitRestart(): Any? = awaitReady()
        override suspend fun awaitStop(): Any? = true
        override val statusSink = MutableStateFlow<Any?>(null)
        override val statusFlow = MutableStateFlow(AwgStatus(true, null))
        override val vpnIntent = null
        override fun reportError(message: String) = Unit
    }

    @Test
    fun aConnectedTunnelReportedDownIsReconnectedUntilTheAttemptsAreSpent() {
        val vm = viewModel(ConnectionState.CONNECTING) { android.os.SystemClock.uptimeMillis() }
        val engine = Engine(readyFromStart = 1)
        // Each reconnect attempt finds the node down.
        tunnel.connectResult = j7.h_2(java.io.IOException("503"))
        val lease = AccountLease()
        vm.accountLease = lease
        vm.tunnelRuntime.hostFactory = { engine }
        vm.uiState.value = vm.uiState.value.copy(connectionTarget = target)
        assertTrue(runBlocking { vm.startTunnelRuntime(lease, VpnProfile(nodeId = 7, coreType = VpnCoreType.AMNEZIA_WG, runtimeKey = "k1")) }.isSuccess)
        vm.uiState.value = vm.uiState.value.copy(phase = ConnectionState.CONNECTED)
        // A validated uplink, so each reconnect attempt is spent rather than waiting for one.
        val connectivity = vm.app.getSystemService(ConnectivityManager::class.java)!!
        val uplink = ShadowNetworkCapabilities.newInstance()
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .forEach { shadowOf(uplink).addCapability(it) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, uplink)
        shadowOf(Looper.getMainLooper()).idle()
        engine.statusFlow.value = AwgStatus(false, "AWG_HANDSHAKE_STALE")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectionState.RECONNECTING, vm.uiState.value.phase)
        // The backoffs (2, 4, 8, 16, 32 s) pass, each attempt failing: the node goes to fallback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        assertEquals(5, vm.reconnectAttempts)
        assertEquals(target, vm.pendingRestore?.target)
        assertEquals(ReasonFailure(FailureReason.RECONNECT_EXHAUSTED), vm.uiState.value.connectionFailure)
    }

    @Test
    fun theWatchdogTheAttemptSchedulesRetriesTheHandshakeThenTimesItOut() {
        val profile = VpnProfile(nodeId = 7, coreType = VpnCoreType.AMNEZIA_WG, runtimeKey = "k1")
        val retried = viewModel(ConnectionState.CONNECTING)
        val engine = Engine(readyFromStart = 2)
        connectingOn(retried, engine, profile)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VpnConnectionViewModel.CONNECT_TIMEOUT_MS + 1_000L))
        assertEquals(2, engine.starts)
        assertEquals(ConnectionState.TUNNEL_UP_BUT_UNVERIFIED, retried.uiState.value.phase)
        assertTrue(retried.connectionLog.any { (it as String).startsWith("HANDSHAKE_RETRY_RESULT") && it.endsWith("result=connected") })

        // No handshake on any start: each retry is spent, then the attempt ends as a handshake timeout.
        val dead = viewModel(ConnectionState.CONNECTING)
        connectingOn(dead, Engine(readyFromStart = Int.MAX_VALUE), profile)
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VpnConnectionViewModel.CONNECT_TIMEOUT_MS + 2_000L)) }
        assertEquals(ReasonFailure(FailureReason.HANDSHAKE_TIMEOUT), dead.uiState.value.connectionFailure)
        assertEquals(2, dead.handshakeAttempts)
    }

    /**
     * The attempt's tunnel check (TunnelVerifier, its fixed targets answered by the stand-in server):
     * traffic that leaves from an address outside the tunnel the system shows ends the attempt as a
     * connect-time dataplane failure; from the tunnel's address it is CONNECTED and verified.
     */
    @Test
    fun theTunnelCheckConnectsOnlyTrafficLeavingFromTheTunnelsAddress() {
        server.ControlPlaneServer.start()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val vpn = org.robolectric.shadows.ShadowNetwork.newInstance(77)
        shadowOf(connectivity).addNetwork(vpn, org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, android.net.NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(vpn, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_VPN) })
        fun checked(tunnelAddress: String): VpnUiState {
            shadowOf(connectivity).setLinkProperties(vpn, android.net.LinkProperties().apply {
                addLinkAddress(android.net.LinkAddress(java.net.InetAddress.getByName(tunnelAddress), 32))
            })
            val vm = viewModel(ConnectionState.TUNNEL_UP_BUT_UNVERIFIED)
            vm.currentAttemptId = "a1"
            vm.uiState.value = vm.uiState.value.copy(connectionProfile = VpnProfile(nodeId = 7, coreType = VpnCoreType.AMNEZIA_WG, runtimeKey = "k1"))
            vm.startTunnelVerification()
            host.awaitOnMainLooper("the tunnel checked") { vm.uiState.value.phase != ConnectionState.TUNNEL_UP_BUT_UNVERIFIED }
            return vm.uiState.value
        }
        // The probes leave from loopback, not from the tunnel's 10.0.42.2.
        assertEquals(DataplaneFailure(DataplaneFailureSource.CONNECT_TIME), checked("10.0.42.2").connectionFailure)
        val verified = checked("127.0.0.1")
        assertEquals(ConnectionState.CONNECTED, verified.phase)
        assertEquals(VerificationState.VERIFIED, verified.verdict)
    }

    @Test
    fun theRuntimeStartsOnTheHostForTheProfilesCoreTypeAndFailsWithoutOne() = runBlocking {
        val vm = viewModel(ConnectionState.CONNECTING)
        val profile = VpnProfile(nodeId = 7, coreType = VpnCoreType.AMNEZIA_WG, runtimeKey = "k1")
        assertEquals("no runtime host for AMNEZIA_WG", vm.restoreState(null, profile).exceptionOrNull()?.message)
        assertFalse(vm.isRuntimeBound)

        val applied = mutableListOf<VpnProfile?>()
        val host = object : TunnelEngineHost {
            override suspend fun applyConfig(recreate: Boolean, vpnProfile: VpnProfile?): Any? = Result.success(Unit).also { applied += vpnProfile }
            override suspend fun awaitReady(): Any? = Result.success(Unit)
            override suspend fun awaitRestart(): Any? = Result.failure<Unit>(IllegalStateException("restart"))
            override suspend fun awaitStop(): Any? = false
            override val statusSink = MutableStateFlow<Any?>(null)
            override val statusFlow = emptyFlow<com.example.commercial_vpn.vpn.AwgStatus>()
            override val vpnIntent = null
            override fun reportError(message: String) = Unit
        }
        vm.tunnelRuntime.hostFactory = { if (it == VpnCoreType.AMNEZIA_WG) host else null }
        assertTrue(vm.restoreState(null, profile).isSuccess)
        assertEquals(listOf(profile), applied)
        assertTrue(vm.isRuntimeBound)
        assertEquals(Result.success(true), vm.tunnel.verifyRuntime())
        assertEquals("restart", vm.tunnelController.awaitTunnelRestart().exceptionOrNull()?.message)
        assertFalse(vm.startVpnRuntime(profile.copy(coreType = VpnCoreType.XRAY)).isSuccess)
    }
}
