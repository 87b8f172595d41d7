package app.vpn.route

/** VpnUtils' name for the (protocol, server id) key of a route: the tree's app.auth.RouteKey. */
typealias RouteKey = app.auth.RouteKey
