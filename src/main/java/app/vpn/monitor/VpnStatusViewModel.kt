/*
 * Builds the home screen state for the VPN. The constructor combines the connection, server,
 * settings and selected-server sources into one StateFlow and launches background tasks in
 * viewModelScope. Link state comes from statusProvider, which both the polling and the reconnect
 * checks read. fetchAndReport sets observedIp only while it is still null.
 */
package app.vpn.monitor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SelectedServerStore
import app.auth.ServersViewModel
import app.settings.SettingsSource
import app.vpn.connection.VpnConnectionViewModel
import com.example.commercial_vpn.vpn.DelegatingFlow
import com.example.commercial_vpn.vpn.LinkState
import com.example.commercial_vpn.vpn.combine
import app.vpn.monitor.HomeStateSource as SnapshotReader
import app.vpn.monitor.ServerSelectLambda as StateTransform
import app.vpn.monitor.HomeStateBuilder as StatusCombiner
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import r0.d_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class VpnStatusViewModel(
    @JvmField val connectionManager: VpnConnectionViewModel,
    val serviceGateway: ServersViewModel,
    val settingsSource: SettingsSource,
    val networkMonitor: SelectedServerStore,
    val statusProvider: () -> LinkState,
) : androidx.lifecycle.t0_2() {

    /** The form HomeViewModelFactory builds it in: the link state source as the untyped supplier it holds. */
    constructor(
        connectionManager: VpnConnectionViewModel,
        serviceGateway: ServersViewModel,
        settingsSource: SettingsSource,
        networkMonitor: SelectedServerStore,
        statusProvider: y7.a_2,
    ) : this(connectionManager, serviceGateway, settingsSource, networkMonitor, { statusProvider.a() as LinkState })

    /**
     * Starts as HomeUiState.DEFAULT and keeps its upstream running for 5 s after the last
     * subscriber leaves.
     */
    val state: StateFlow<*>

    init {
        // These tasks run in viewModelScope and are cancelled when that scope is cleared.
        viewModelScope.launch { StatusWatchTask(this@VpnStatusViewModel).start(this) }

        viewModelScope.launch { ReconnectCheckTask(1, this@VpnStatusViewModel).run() }

        // Runs once at creation and reports the exit info right away if the tunnel is already
        // down.
        viewModelScope.launch { ReconnectCheckTask(0, this@VpnStatusViewModel).run() }

        // Link state polled every 500 ms, kept while subscribed.
        val linkStates = DelegatingFlow<LinkState> { StatusWatchTask(this@VpnStatusViewModel).poll(it) }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), statusProvider())
        val snapshot = d_2.V(SnapshotReader(this, 0))
        // Pairs the observed IP with the deduplicated link state before the final combine.
        val observed = combine(settingsSource.observedIpFlow, linkStates, StateTransform(3, null, 1))
        state = combine(snapshot, serviceGateway.loadState, observed, networkMonitor.snapshotFlow, StatusCombiner(this, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), HomeUiState.DEFAULT)
    }

    /** Fetches the exit info and stores it once, if it has a non-blank IP. */
    suspend fun fetchAndReport() {
        // Stops without storing anything when the fetch yields null.
        val servers = (settingsSource.fetch() ?: return)
        val ip = servers.ip
        if (ip.isNullOrBlank()) return
        settingsSource.observedIp.compareAndSet(null, ObservedIp(ip, servers.country, servers.countryName))
    }

    companion object {
        /** fetchAndReport in the static form its frame StateContinuation re-enters. */
        @JvmStatic
        fun fetchAndReport(owner: VpnStatusViewModel, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { owner.fetchAndReport() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
