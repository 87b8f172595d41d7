package provisioning;

/**
 * Route-catalog lookup failures.
 */
public enum RouteLookupResult {
    /**
     * Both constants are failures; this enum has no success value.
     */
    NOT_PROVISIONED,
    ROUTE_NOT_FOUND,
}
