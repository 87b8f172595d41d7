package provisioning;

/**
 * Where a refresh is requested from.
 */
public enum ScreenContext {
    /**
     * Adding a value changes what every switch over this enum must handle.
     */
    FOREGROUND,
    SERVERS_SCREEN,
}
