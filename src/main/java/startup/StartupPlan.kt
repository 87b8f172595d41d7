package startup

/**
 * What VpnStartupCoordinator.prepareStart leaves to do: the first failure of its steps (later ones
 * suppressed in it) and the finishing step that start runs last.
 */
class StartupPlan(val failure: Throwable?, val finish: suspend () -> Result<Unit>)
