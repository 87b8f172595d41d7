package app.auth3

import app.cache.TokenStore
import authstore.AuthSnapshot
import com.example.commercial_vpn.auth.AuthSession
import kotlinx.coroutines.sync.withLock
import provisioning.EpochBinding
import provisioning.ProvisioningAccountSnapshot
import provisioning.ProvisioningController
import provisioning.StaleEpochException

// What DeviceAuthClient asks of the account gate (authstore.AuthSessionRepository) and of the
// regular session's token store (authstore.AuthTokenSource).

/** The stored access token as a session; a call that needs one fails when none (or the guest mark) is stored. */
suspend fun TokenStore.freshSession(): AuthSession {
    val token = getToken()
    check(token != null && token.isNotBlank() && token != "guest") { "No signed-in session" }
    return AuthSession(token, null, null)
}

/** The account as it stands now, taken before a result is applied, tagged with its generation. */
suspend fun ProvisioningController.snapshot(): AuthSnapshot = mutex.withLock { EpochBinding(currentAccount(), generation) }

/**
 * Rolls back a result whose apply failed: when the apply moved the account on from the snapshot,
 * the generation moves on once more, so nothing bound to the half-applied account stays current.
 */
suspend fun ProvisioningController.restore(snapshot: AuthSnapshot) {
    mutex.withLock {
        if (generation != snapshot.generation) {
            advanceGeneration()
        }
    }
}

/** A management-only result keeps no regular session: the account goes back as restore does. */
suspend fun ProvisioningController.revertTo(snapshot: AuthSnapshot) = restore(snapshot)

/** The lease that later work is bound to: the account as it stands now. */
suspend fun ProvisioningController.lease(): ProvisioningAccountSnapshot = syncEpochOwned()

/** Runs the block only while the account is still the leased one, and checks it again after. */
suspend fun <T> ProvisioningController.withLease(lease: ProvisioningAccountSnapshot, block: suspend () -> T): T {
    mutex.withLock {
        if (lease.epoch != generation) throw StaleEpochException()
    }
    val result = block()
    if (lease.epoch != generation) throw StaleEpochException()
    return result
}

/** Leases the account as it stands now; the block reads the session's tokens under that lease. */
suspend fun <T> ProvisioningController.leaseSession(block: suspend () -> T): Pair<ProvisioningAccountSnapshot, T> {
    val lease = syncEpochOwned()
    return Pair(lease, block())
}

/** Ends a lease: the result counts only if the account did not move on meanwhile. */
suspend fun <T> ProvisioningController.release(lease: ProvisioningAccountSnapshot, block: suspend () -> T): T {
    val result = block()
    if (lease.epoch != generation) throw StaleEpochException()
    return result
}
