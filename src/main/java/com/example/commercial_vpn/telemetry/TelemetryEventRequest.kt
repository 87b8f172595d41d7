/*
 * Holds one telemetry event: its name, an optional server id and a reason.
 */
package com.example.commercial_vpn.telemetry

import u6.b_2

data class TelemetryEventRequest(
    @b_2("server_id") val serverId: Int? = null,
    @b_2("event") val event: String,
    @b_2("reason") val reason: String? = null
)
