/*
 * Holds the details sent with a telemetry upload: the device uid, optional platform, app and OS
 * versions, and a list of events.
 */
package com.example.commercial_vpn.telemetry

import u6.b_2

data class TelemetryBatchRequest(
    @b_2("device_uid") val deviceUid: String,
    @b_2("platform") val platform: String? = null,
    @b_2("app_version") val appVersion: String? = null,
    @b_2("os_version") val osVersion: String? = null,
    @b_2("events") val events: List<TelemetryEventRequest> = emptyList()
)
