package app.auth3

/** The stored token pair as SessionStore.loadCredentials reads it: no migration, the refresh token may be absent. */
data class Credentials(val accessToken: String, val refreshToken: String?)
