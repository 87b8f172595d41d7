/*
 * Holds the reply to a telemetry batch, with counts of accepted and ignored events.
 */
package com.example.commercial_vpn.telemetry

import u6.b_2

data class TelemetryBatchResponse(
    @b_2("ok") val ok: Boolean = true,
    @b_2("accepted") val accepted: Int = 0,
    @b_2("ignored") val ignored: Int = 0
)
