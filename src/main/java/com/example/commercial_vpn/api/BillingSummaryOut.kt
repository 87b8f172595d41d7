/*
 * Gson model of a billing summary: snake_case keys map through SerializedName, usage counts sit
 * beside their max limits, and every field defaults to null, so an absent key reads as null.
 */
package com.example.commercial_vpn.api

import com.google.gson.annotations.SerializedName

data class BillingSummaryOut(
    val status: String? = null,
    @SerializedName("plan_code") val planCode: String? = null,
    @SerializedName("plan_name") val planName: String? = null,
    @SerializedName("expires_at") val expiresAt: String? = null,
    @SerializedName("trial_expires_in_seconds") val trialExpiresInSeconds: Int? = null,
    @SerializedName("max_servers") val maxServers: Int? = null,
    @SerializedName("max_devices") val maxDevices: Int? = null,
    @SerializedName("servers_used") val serversUsed: Int? = null,
    @SerializedName("devices_used") val devicesUsed: Int? = null,
)
