package app.auth3;

/**
 * The result type LoginSuccess (a sign-in's Success(profile)) implements. No file names another of
 * its members or implementers.
 */
public interface ConnectionTunnel {
}
