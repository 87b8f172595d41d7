/*
 * Gson model of one plan, with its price in integer cents plus a currency, and snake_case keys
 * mapped by SerializedName.
 */
package com.example.commercial_vpn.api

import com.google.gson.annotations.SerializedName

data class PlanOut(
    val code: String,
    val name: String,
    @SerializedName("price_cents") val priceCents: Int,
    val currency: String,
    @SerializedName("max_servers") val maxServers: Int,
    @SerializedName("max_devices") val maxDevices: Int,
    @SerializedName("is_active") val isActive: Boolean,
)
