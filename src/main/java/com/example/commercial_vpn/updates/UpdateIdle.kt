package com.example.commercial_vpn.updates

/** No update is offered or in progress. */
object UpdateIdle : UpdateState {
    override fun toString(): String = "Idle"
}
