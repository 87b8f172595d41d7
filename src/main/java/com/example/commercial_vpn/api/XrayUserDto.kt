/*
 * Holds an Xray user's id and encryption; flow is optional and defaults to null.
 */
package com.example.commercial_vpn.api

data class XrayUserDto(
    val id: String,
    val encryption: String,
    val flow: String? = null
)
