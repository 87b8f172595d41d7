package app.auth4

/**
 * What a tunnel was started with, as SessionOwnerVerifier checks it: the hash (AuthSessionManager.hashForLog) of
 * the session token that started it, null while none is recorded.
 */
class TunnelStarter {
    @Volatile
    var tokenHash: String? = null
}
