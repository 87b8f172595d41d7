/*
 * Holds server fields for an update request; every field is nullable and defaults to null.
 */
package com.example.commercial_vpn.servers

import u6.b_2

data class ServerUpdateRequest(
    val name: String? = null,
    val host: String? = null,
    val port: Int? = null,
    val country: String? = null,
    @b_2("is_active")
    val isActive: Boolean? = null,
    val notes: String? = null
)
