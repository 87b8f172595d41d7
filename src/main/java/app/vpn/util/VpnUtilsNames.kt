package app.vpn.util

import app.vpn.monitor.ConnectionState
import app.vpn.monitor.HomeUiState
import app.vpn.monitor.ObservedIp
import app.vpn.monitor.ServerInfo
import app.vpn.monitor.SessionStats
import provisioning.ProvisionedRouteDescriptor

// VpnUtils reads the tree's classes under other member names: these name them.

internal val HomeUiState.phase: ConnectionState get() = connection

internal val HomeUiState.server: ServerInfo? get() = selectedServer

/** While connected: the node's address and country, which HomeStateBuilder sets only then. */
internal val HomeUiState.connectedDetails: HomeUiState get() = this

/** While not connected: the address the device is seen from, which HomeStateBuilder sets only then. */
internal val HomeUiState.idleDetails: ObservedIp? get() = observedIp

/** Nothing to show under the idle button when no address was observed. */
internal val HomeUiState.isCompact: Boolean get() = observedIp == null

internal val SessionStats.startedAtMillis: Long get() = connectedAtEpochMs

internal val ProvisionedRouteDescriptor.id: Int get() = nodeId

internal val ProvisionedRouteDescriptor.name: String get() = displayName

internal val ProvisionedRouteDescriptor.host: String get() = endpointHost

internal val ProvisionedRouteDescriptor.port: Int get() = endpointPort
