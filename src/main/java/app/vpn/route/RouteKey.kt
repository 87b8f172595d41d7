package app.vpn.route

/** VpnUtils' name for the (protocol, server id) key of a route: the tree's app.auth.HostScope. */
typealias RouteKey = app.auth.HostScope
