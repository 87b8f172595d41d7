package network

/** vpn.tasks.VpnSuspendTask's name for the token store a session refresh reads and writes. */
typealias ProfileClient = app.cache.TokenStore
