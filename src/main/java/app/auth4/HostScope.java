package app.auth4;

/**
 * Each scope has its own FamilyState and stick deadline in HostFallbackState.
 */
public enum HostScope {
    /**
     * Fallback for anything not explicitly classified.
     */
    GLOBAL,
    /**
     * {@code /auth/**}
     */
    AUTH,
    /**
     * {@code /billing/**}.
     */
    BILLING,
    /**
     * {@code /servers/**}, {@code /connect/servers}, {@code /connect/recommendations}.
     */
    SERVERS,
    /**
     * {@code /connect/config}.
     */
    CONNECT;

    public static final ApiProvider COMPANION = new ApiProvider();
}
