package com.example.commercial_vpn.vpn

/**
 * The connect request as the connect attempt names it: the profile id is its request id. This
 * version's request carries no region (the connect-config call names the server and protocol).
 * The parameters are CharSequence beside the class's own (String, String) constructor, which
 * Kotlin calls by position only.
 */
fun ConnectConfigRequest(amneziaProfileId: CharSequence, selectedRegionCode: CharSequence?): ConnectConfigRequest =
    ConnectConfigRequest(amneziaProfileId.toString())
