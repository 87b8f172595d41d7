/*
 * Wraps a server list that defaults to empty rather than null.
 */
package com.example.commercial_vpn.api

data class VpnRecommendationsResponse(
    val servers: List<VpnRecommendationServer> = emptyList(),
)
