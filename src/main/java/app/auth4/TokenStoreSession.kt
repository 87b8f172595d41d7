package app.auth4

import app.auth3.DeviceManagementProvider
import app.auth3.commit
import app.auth3.updateAccessToken
import app.cache.TokenStore
import com.example.commercial_vpn.auth.AuthSession
import com.example.commercial_vpn.vpn.ChainedDispatchStep
import provisioning.ProvisioningStateHolder
import provisioning.StateTransition

/*
 * The stored auth session as AuthSessionManager reads, writes and clears it through the token store
 * the interceptors hand it: the program's SessionStore (DeviceManagementProvider's, as
 * SessionTokenReader reads it), where a sign-in commits it (ProfileCommitter.commitSession). A
 * written session also becomes TokenStore's access token, the one requests are authorized with;
 * while the account's network is enabled (the account is active, so this is a refresh's rotated
 * session), its credentials are published on the program's gate (ChainedDispatchStep's transition
 * kind), so the next requests' leases match the new tokens.
 */
suspend fun TokenStore.read(): AuthSession? = SessionTokenReader(this).readSession()

suspend fun TokenStore.write(session: AuthSession) {
    DeviceManagementProvider.instance.getSessionStore(context).saveSession(session)
    updateAccessToken(session.accessToken)
    val gate = ProvisioningStateHolder.INSTANCE.getState(context).accountGate
    if (gate.attemptTracker.enabled) {
        @Suppress("UNCHECKED_CAST")
        (ChainedDispatchStep(gate, StateTransition(session.accessToken, session.refreshToken), null, 2) as suspend () -> Unit)()
    }
}

suspend fun TokenStore.clear() = SessionTokenReader(this).clearAll()

/** Sets the session flag getValidToken asks for (SessionTokenReader.clearAll's last step), as a sign-in commits it. */
suspend fun TokenStore.markAuthSessionInitialized() = commit()

/** A lease's credential under the name CredentialPublisher reads it by. */
val provisioning.AccountNetworkLease.value: String? get() = credential
