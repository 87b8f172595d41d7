package app.vpn.state

/** How the home screen's connection section shows the session figures; the code only passes it on. */
enum class StatsDisplayMode {
    COMPACT,
    DETAILED,
}
