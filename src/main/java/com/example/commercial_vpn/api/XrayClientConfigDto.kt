/*
 * Describes an Xray client in which every field is required except dns, which defaults to null.
 */
package com.example.commercial_vpn.api

data class XrayClientConfigDto(
    val type: String,
    val server: String,
    val port: Int,
    val user: XrayUserDto,
    val stream: XrayStreamDto,
    val dns: List<String>? = null,
)
