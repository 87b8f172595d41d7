package com.example.commercial_vpn.vpn

import java.io.IOException

/**
 * The connect config request failed with an I/O error on its last attempt. phase tells whether the
 * request had gone out (POST_SEND) or not (PRE_SEND); requestId is the id every attempt carried.
 */
class ConnectAttemptException(
    val phase: SendPhase,
    cause: IOException?,
    val requestId: String?,
) : IOException("Connect config request failed (${phase.name})", cause)
