package app.auth4

/**
 * The Retrofit tag that marks a call as safe to retry: reads and the idempotent auth calls carry
 * it, so the interceptors may buffer the response body and try again.
 */
object DefaultRetryPolicy {
    override fun toString(): String = "DefaultRetryPolicy"
}
