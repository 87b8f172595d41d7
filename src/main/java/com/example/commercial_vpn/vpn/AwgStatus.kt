package com.example.commercial_vpn.vpn

import kotlinx.coroutines.flow.MutableStateFlow

/** One status report of the AWG engine: connected or not, and the event it carried (heartbeat, stale handshake, ...). */
data class AwgStatus(val connected: Boolean, val event: String?)

/** The state the engine controllers publish on their status sink. */
enum class AwgState { STOPPED, RUNNING }

/** The status sink both engine controllers hand out. */
internal val _controllerStatusSink = MutableStateFlow(AwgState.STOPPED)

/** The AWG engine as the controller last heard of it: connected for a runtime ticket, or not. */
open class EngineStatus(val connected: Boolean, val runtimeTicket: String?)

/** A status query that threw: startup records its error with the other step failures. */
class EngineStatusFailure(val error: Throwable) : EngineStatus(false, null)
