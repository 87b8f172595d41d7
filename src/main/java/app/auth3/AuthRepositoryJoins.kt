package app.auth3

import app.cache.SettingsDataStore
import app.cache.TokenStore
import com.example.commercial_vpn.vpn.CoroutineHelpers
import provisioning.EpochBinding
import provisioning.ProvisioningController

// What AuthRepository and its helpers (SessionCheck.kt, ProfileCommitter.kt, ProvisionSessionAction.kt)
// ask of the classes around them, under the names they give them.

/** SessionCheck names the account's session condition AuthState. */
typealias AuthState = SessionState2

/** The session a sign-in stored: its access token becomes the token the API calls send. */
suspend fun TokenStore.updateAccessToken(token: String) = saveToken(token)

/**
 * Marks the stored token as a signed-in session's (the flag getValidToken asks for and
 * clearAuthSession removes).
 */
suspend fun TokenStore.commit() {
    CoroutineHelpers.editPreferences(SettingsDataStore.getDataStore2(context)) { it[authSessionInitializedKey] = true }
}

/** A sign-in's binding ends its session start on the account gate; a stale binding is refused. */
suspend fun ProvisioningController.completeSession(epoch: EpochBinding) = completeSession(epoch.snapshot)
