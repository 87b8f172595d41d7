package provisioning;

/**
 * The type DispatchLambda's default kind (the wipe of the provisioning files) casts its receiver
 * to before taking it as the ProvisioningStore it is.
 */
public interface NewSessionContinuation {
}
