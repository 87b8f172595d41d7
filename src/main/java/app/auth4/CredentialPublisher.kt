/*
 * Refreshes an auth session through a single-flight refresh and, on success, publishes the rotated
 * tokens as signed credentials onto the provisioning controller's attempt tracker. It publishes
 * only while the snapshot's epoch still matches the controller's generation. A second class wraps
 * three strings and two handlers into a ProvisioningTask and enqueues it on the controller's task
 * queue.
 */
package app.auth4

import com.example.commercial_vpn.auth.AuthSession
import app.core.signRequest
import app.core.signToken
import provisioning.ProvisioningAccountSnapshot
import provisioning.ProvisioningController
import provisioning.StaleEpochException
import provisioning.AccountNetworkException
import app.tasks.ProvisioningTask

class CredentialPublisher(
    private val provisioning: ProvisioningController,
    private val key: String,
    private val block: Function1<Any?, Any?>,
    private val transform: Function2<Any?, Any?, Any?>,
    private val session: AuthSession,
    private val snapshot: ProvisioningAccountSnapshot,
) {
    suspend fun publish(): Boolean {
        val result = AuthSessionManager.refreshWithSingleFlight(key, session, block, transform)

        // Any result other than true, including false, returns before the session is read, so the
        // tracker is left unchanged.
        if (result != true) return result

        val rotatedAccess = session.accessToken
        val rotatedRefresh = session.refreshToken

        if (!provisioning.retainInactive) {
            throw StaleEpochException()
        }

        // The epoch is checked here outside the lock and again inside it against the tracker's own
        // epoch. For example, snapshot epoch 5 with generation 6 throws before anything is signed.
        val currentEpoch = snapshot.epoch
        val attemptEpoch = provisioning.generation
        if (currentEpoch != attemptEpoch) {
            throw StaleEpochException()
        }
        val tracker = provisioning.attemptTracker

        // The tracker must still be enabled for this epoch and not mid-transition.
        synchronized(tracker.lock) {
            if (tracker.transitionActive || !tracker.enabled || tracker.epoch != currentEpoch) {
                throw AccountNetworkException()
            }
            tracker.accessCredential = signRequest(attemptEpoch, rotatedAccess, "GET", "/credential-publication").value
            // A null or blank refresh token stores null rather than a signed value.
            tracker.refreshCredential = rotatedRefresh
                ?.takeIf { !it.isBlank() }
                ?.let { signToken(attemptEpoch, it).value }
        }
        return result
    }
}

class ProvisioningTaskSubmitter(
    private val provisioning: ProvisioningController,
    private val first: String,
    private val second: String,
    private val third: String,
    private val firstHandler: Function1<Any?, Any?>,
    private val secondHandler: Function1<Any?, Any?>,
) {
    suspend fun submit(): Any? = provisioning.taskQueue.enqueue(
        ProvisioningTask(first, second, third, null, firstHandler, secondHandler, provisioning)
    )
}
