package app.auth;

/** The state a servers refresh starts from, as its frame (OwnerSuspendContinuation) keeps it: a ProvisioningState. */
public interface OwnerState {
}
