package app.auth4

/**
 * The request tag HostFallbackInterceptor sends on without its retries: with the tunnel up a primary-host request
 * goes to the fallback host, anything else passes through.
 */
object DirectRequestTag
