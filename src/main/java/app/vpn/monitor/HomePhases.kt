package app.vpn.monitor

// The home screen's (VpnUtils') names for the connection states HomeStateBuilder builds.

/** The connected state (FailureReason, see its comment). */
typealias ConnectedPhase = FailureReason

typealias ConnectingPhase = Connecting

/** HomeStateBuilder shows a disconnect in progress as Connecting(Initial). */
typealias StoppingPhase = Connecting

val IdlePhase: ConnectionState get() = Idle.INSTANCE
