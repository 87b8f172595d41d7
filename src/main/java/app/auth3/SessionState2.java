/*
 * Thirteen session states, from restoration in progress and an active session to recoverable,
 * revoked, malformed and never-signed-in cases; OfflineEntitlementAction publishes one of them and
 * RecoveryRequiredState carries one as its reason.
 */
package app.auth3;

public enum SessionState2 {
    RESTORING_LOCAL_SESSION,
    RESTORING_BY_DEVICE_PROOF,
    ACTIVE_CONSISTENT,
    LEGACY_STRICTLY_MIGRATABLE,
    SESSION_RECOVERABLE_BY_DEVICE_PROOF,
    SESSION_RECOVERABLE_BY_EMAIL,
    EXPLICITLY_LOGGED_OUT,
    ACCOUNT_REVOKED_OR_DELETED,
    OFFLINE_ENTITLEMENT_ONLY,
    LOCAL_STATE_MALFORMED,
    RUNTIME_RECOVERY_REQUIRED,
    CONTROL_PLANE_UNAVAILABLE,
    NEVER_SIGNED_IN;

    SessionState2() {
    }
}
