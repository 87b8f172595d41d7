package app.vpn.ui

/** VpnUtils' name for the home screen's notice of a switch to another server: the tree's FallbackNotice. */
typealias ServerNotice = FallbackNotice
