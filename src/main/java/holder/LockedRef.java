package holder;

/**
 * One slot read and written under the holder's own monitor: AwgEngineService reads the shared
 * AmneziaWG backend from BackendHandle.shared this way.
 */
public final class LockedRef {
    public Object value;
}
