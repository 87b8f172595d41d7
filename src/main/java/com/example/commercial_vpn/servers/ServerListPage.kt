/*
 * Groups a list of server items with their total, limit and offset paging numbers.
 */
package com.example.commercial_vpn.servers

data class ServerListPage(
    val items: List<ServerListItem>,
    val total: Int,
    val limit: Int,
    val offset: Int
)
