package requests;

/**
 * The provisioning client: holds the requests to the provisioning server. No file shows its
 * members (authorize, bind, read, renew: their frames stay out of the build).
 */
public final class RequestHolder {
}
