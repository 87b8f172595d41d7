/*
 * Names the two phases an account can be in, ACTIVE or GRACE.
 */
package provisioning;

public enum AccountPhase {
    ACTIVE,
    GRACE,
}
