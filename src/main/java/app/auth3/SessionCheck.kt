package app.auth3

import com.example.commercial_vpn.auth.AuthSession
import app.auth4.AuthSessionManager
import app.auth4.Success
import kotlinx.coroutines.sync.withLock

// Returns the stored access token if it still equals `expectedAccessToken`,
// read while holding the legacy lock; null otherwise.
internal suspend fun AuthRepository.checkToken(expectedAccessToken: String): String? =
    ReconnectGate.legacyLock.withLock {
        // A missing session or token also yields null.
        localAuthStore.loadSession()?.accessToken?.takeIf { it == expectedAccessToken }
    }

// Moves the auth state to CONTROL_PLANE_UNAVAILABLE, but only while the stored
// session still carries both tokens of `sessionSnapshot`. A session that was
// replaced in the meantime is left untouched.
internal suspend fun AuthRepository.refreshAuthStateIfUnchanged(sessionSnapshot: AuthSession) {
    ReconnectGate.legacyLock.withLock {
        val current = localAuthStore.loadSession()
        if (current?.accessToken == sessionSnapshot.accessToken &&
            current?.refreshToken == sessionSnapshot.refreshToken
        ) {
            _authState.value = AuthState.CONTROL_PLANE_UNAVAILABLE
        }
    }
}

/**
 * Compares only the access token under the legacy lock; unlike refreshAuthStateIfUnchanged, a
 * changed refresh token alone still counts as a match.
 */
internal suspend fun AuthRepository.sessionTokenMatches(sessionSnapshot: AuthSession): Boolean =
    ReconnectGate.legacyLock.withLock {
        localAuthStore.loadSession()?.accessToken == sessionSnapshot.accessToken
    }

// Resolves the session token that an authenticated request may use, while
// holding the legacy lock. The live token from `check` is returned only if it
// is usable (not blank, not the guest token) and its hash equals the one
// captured in `target`; otherwise null.
internal suspend fun InAppVpnBackend.resolveSessionToken(
    check: suspend () -> String?,
    target: Success,
): String? = ReconnectGate.legacyLock.withLock {
    // check runs while legacyLock is held, and a kotlinx Mutex is not reentrant, so a check that
    // takes the same lock, such as checkToken, would suspend forever.
    check()
        ?.takeUnless { it.isBlank() || it == "guest" }
        ?.takeIf { live -> AuthSessionManager.hashForLog(live) == target.target }
}
