package connection

import app.vpn.connection.FallbackRequest
import app.vpn.connection.VpnConnectionViewModel

/**
 * CoroutineTask's fallback connect (mode 25) under the connection view model's names:
 * FallbackServerPicker hands it the view model and its FallbackRequest (members in app/auth/CoroutineTaskNames.kt).
 */
typealias ConnectionViewModel = VpnConnectionViewModel

typealias ConnectCommand = FallbackRequest
