package app.vpn.monitor

// The home screen's (VpnUtils') names for the connection states HomeStateBuilder builds.

/** The connected state (FailureReason, see its comment). */
typealias ConnectedPhase = FailureReason

typealias ConnectingPhase = Connecting

/** The error state (HomeStateBuilder's UpdateInfo for a failed dataplane or an error), shown with the connecting one. */
typealias StoppingPhase = UpdateInfo

val IdlePhase: ConnectionState get() = Idle.INSTANCE
