package core

/** Why the VPN engines are stopped all at once (VpnStartupCoordinator.stopAll). */
enum class StopReason {
    /** The app's task was removed (swiped away) while the app is in the background. */
    BACKGROUND,
}
