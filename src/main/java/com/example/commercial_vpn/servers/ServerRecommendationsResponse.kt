/*
 * Wraps the list of recommended servers, which is empty when none are given.
 */
package com.example.commercial_vpn.servers

data class ServerRecommendationsResponse(
    val servers: List<ServerRecommendationItem> = emptyList()
)
