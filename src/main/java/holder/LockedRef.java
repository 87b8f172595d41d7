package holder;

/**
 * One slot read and written under the holder's own monitor: AwgEngineService reads the shared
 * AmneziaWG backend from BackendHandle.shared this way (app.state.StateHolder, as the AWG teardown
 * names it).
 */
public final class LockedRef extends app.state.StateHolder {
}
