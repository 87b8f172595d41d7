package session

/** VpnSuspendTask's name for the home state whose session start its clock (kind 21) measures from. */
typealias ConnectionInfo = app.vpn.monitor.HomeUiState
