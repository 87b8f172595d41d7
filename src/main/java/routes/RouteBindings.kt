package routes

import com.example.commercial_vpn.provisioning.ProvisionedRoute

/**
 * The routes of a ready catalog by the node id the server list shows them under (a node may carry
 * one route per protocol).
 */
class RouteBindings(val routesByNode: Map<Int, List<ProvisionedRoute>>) {
    override fun toString(): String = "RouteBindings(<redacted>)"
}
