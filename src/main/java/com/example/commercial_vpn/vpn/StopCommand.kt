package com.example.commercial_vpn.vpn

/** The service's stop command (XRAY_STOP), beside StartCommand. */
object StopCommand : ProbeMarker {
    override fun toString(): String = "Stop"
}
