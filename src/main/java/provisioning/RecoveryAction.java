/*
 * Results of AccountActivator.activate, which yields ACTIVE or RECOVERY_REQUIRED itself and
 * otherwise defers to the controller.
 */
package provisioning;

public enum RecoveryAction {
    ACTIVE,
    RETRY_WITH_AUTH_PRESERVED,
    RESTART_REQUIRED,
    RECOVERY_REQUIRED,
    RECONCILE_INACTIVE;
}
