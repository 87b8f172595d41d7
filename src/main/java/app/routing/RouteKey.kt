package app.routing

/** VpnActionCoroutine's name for the (protocol, server id) key of a route: the tree's app.auth.HostScope. */
typealias RouteKey = app.auth.HostScope
