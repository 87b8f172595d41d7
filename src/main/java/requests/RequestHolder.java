package requests;

/**
 * The provisioning client: holds the requests to the provisioning server. Its members come in with
 * the code that calls them.
 */
public final class RequestHolder {
}
