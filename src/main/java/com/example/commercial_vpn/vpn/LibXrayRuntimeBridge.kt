/*
 * Nests a call reply type that carries only a success flag.
 */
package com.example.commercial_vpn.vpn

internal class LibXrayRuntimeBridge {
    data class LibXrayCallResponse(
        @u6.JsonKey("success") val success: Boolean,
    )

}
