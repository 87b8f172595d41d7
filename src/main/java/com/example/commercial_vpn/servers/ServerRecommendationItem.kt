/*
 * Describes one recommended server: id and endpoint are required, while location, transport,
 * priority, status, load and quality fields are optional and default to null. connectEligible
 * defaults to true and isInCooldown to false, so an entry lacking both reads as connectable and
 * not cooling down.
 */
package com.example.commercial_vpn.servers

import u6.b_2

data class ServerRecommendationItem(
    val id: Int,
    val name: String? = null,
    val country: String? = null,
    val city: String? = null,
    val endpoint: String,
    val port: Int? = null,
    @b_2("transportType")
    val transportType: String? = null,
    @b_2("configFormat")
    val configFormat: String? = null,
    @b_2("priority")
    val priority: Int? = null,
    @b_2(alternate = ["server_status"], value = "serverStatus")
    val serverStatus: String? = null,
    @b_2(alternate = ["connect_eligible"], value = "connectEligible")
    val connectEligible: Boolean = true,
    @b_2(alternate = ["is_in_cooldown"], value = "isInCooldown")
    val isInCooldown: Boolean = false,
    @b_2(alternate = ["latency_ms"], value = "latencyMs")
    val latencyMs: Int? = null,
    @b_2(alternate = ["load_percent"], value = "loadPercent")
    val loadPercent: Int? = null,
    @b_2(alternate = ["load_state"], value = "loadState")
    val loadState: String? = null,
    @b_2(alternate = ["quality_score"], value = "qualityScore")
    val qualityScore: Int? = null,
    @b_2(alternate = ["quality_hint"], value = "qualityHint")
    val qualityHint: String? = null
) {
    /**
     * No-argument constructor that sets id to 0 and endpoint to an empty string, leaving every
     * other field at its declared default.
     */
    private constructor() : this(id = 0, endpoint = "")
}
