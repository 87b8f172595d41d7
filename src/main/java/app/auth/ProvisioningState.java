package app.auth;

/**
 * Where the provisioned route catalog stands for the servers list: ReadyState, UnavailableState or
 * LegacyFallbackState.
 */
public interface ProvisioningState extends OwnerState {
}
