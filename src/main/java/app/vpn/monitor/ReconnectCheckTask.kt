/*
 * Runs one check against the owner per call, picked by mode: 0 reports the exit info only when the
 * connection state and the link state both say the tunnel is down; any other value collects the
 * server load state.
 */
package app.vpn.monitor

import app.auth.StateCollector
import app.vpn.connection.ConnectionState
import com.example.commercial_vpn.vpn.LinkState

class ReconnectCheckTask(
    private val mode: Int,
    private val owner: VpnStatusViewModel,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                val state = owner.connectionManager.uiState.value
                if (state.phase == ConnectionState.DISCONNECTED &&
                    owner.statusProvider() == LinkState.INACTIVE
                ) {
                    owner.fetchAndReport()
                }
            }
            else -> {
                val servers = owner.serviceGateway.loadState
                servers.collect(StateCollector(4, owner))
            }
        }
    }
}
