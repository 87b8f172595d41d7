package app.vpn.content

import app.vpn.state.StatsDisplayMode

/** The texts of the home screen's connect button and the mode of its connection section. */
data class ConnectContent(
    val title: String,
    val subtitle: String?,
    val actionLabel: String,
    val actionHint: String?,
    val mode: StatsDisplayMode?,
)
