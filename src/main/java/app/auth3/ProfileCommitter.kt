/*
 * Saves auth data under the shared legacy lock: a profile only if the stored access token still
 * matches, or a session with its optional profile and the token store.
 */
package app.auth3

import com.example.commercial_vpn.auth.AuthSession
import com.example.commercial_vpn.auth.UserProfile
import kotlinx.coroutines.sync.withLock

internal suspend fun AuthRepository.commitProfile(accessToken: String, profile: UserProfile): UserProfile =
    ReconnectGate.legacyLock.withLock {
        val currentAccessToken = localAuthStore.loadSession()?.accessToken
        // A missing or different session throws IllegalStateException, so nothing is saved.
        check(currentAccessToken == accessToken) { "Auth session changed before profile commit" }
        localAuthStore.saveProfile(profile)
        profile
    }

internal suspend fun AuthRepository.commitSession(session: AuthSession, profile: UserProfile?) {
    ReconnectGate.legacyLock.withLock {
        controlPlaneCacheCoordinator()
        localAuthStore.saveSession(session)
        profile?.let { localAuthStore.saveProfile(it) }
        // The token store is updated and committed last, after the new session is saved.
        tokenStore.updateAccessToken(session.accessToken)
        tokenStore.commit()
    }
}
