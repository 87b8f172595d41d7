package app.vpn.state

/** VpnUtils' name for the connect button's look (off, connecting, on, error): the tree's VpnVisualState. */
typealias ConnectButtonState = app.vpn.ui.VpnVisualState
