package com.example.commercial_vpn.servers

/**
 * The server list as last saved to server_list_cache (ServerListCache reads it back as JSON), with
 * the catalog epoch it was built under.
 */
data class CachedServerList(
    val servers: List<ServerNode>,
    val epoch: Long,
)
