/*
 * Holds IP and country strings, and every field defaults to null.
 */
package com.example.commercial_vpn.api

import u6.JsonName

data class RealIpDto(
    val ip: String? = null,
    val country: String? = null,
    @JsonName("country_name") val countryName: String? = null,
)
