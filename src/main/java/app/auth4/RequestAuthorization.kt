package app.auth4

/** Which credential an authenticated request goes out with: the access token, or none (the refresh, which sends its refresh token in the body). */
enum class AuthorizationScope {
    ACCESS,
    REFRESH,
}

/** The tag that marks a request as one the account gate must authorise; untagged requests get no headers. */
object AuthenticatedRequestTag
