package app.vpn.transport

/** VpnUtils' name for the mode ConnectionTarget carries: the tree's app.cache.ServerSelectionMode. */
typealias TransportSecurityMode = app.cache.ServerSelectionMode
