/*
 * Hashes the device ID and registration material into a fingerprint and runs one provisioning
 * round with it: throttle wait, one-time registration, bundle fetch and apply. provisionBundle
 * moves to the dispatcher and holds requestMutex, so rounds run one at a time. awaitResult turns
 * failures into a failed Result but rethrows cancellation. The fingerprint keys bundleStore's
 * wait, its Retry-After record and its clear.
 */
package provisioning

import com.example.commercial_vpn.provisioning.ProvisioningBundleRequest
import java.security.MessageDigest
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.auth4.DefaultRetryPolicy
import app.provisioning.HttpException
import throttling.ActionCallbackWrapper

class ProvisioningManager(
    val bundleSource: BundleSource,
    val networkClient: q9.n_2,
    val provisioningService: ProvisioningApi2,
    @JvmField val metricsSink: ProvisioningBundleVerifier,
    val retryPolicy: ProvisioningController,
    val throttle: suspend () -> Unit,
    val configStore: suspend () -> Unit,
    val deviceIdSource: suspend () -> String?,
    val bundleStore: ActionCallbackWrapper,
    val offlineEnabled: () -> Boolean = { true },
    val requestIdSource: () -> String = { UUID.randomUUID().toString() },
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    val requestMutex = Mutex()
    // Separate from requestMutex because acquireBundle runs while requestMutex is held, and a
    // Mutex is not reentrant.
    val busyLock = Mutex()
    var flightRecord: FlightRecord? = null
    // Set only after register succeeds and both staleness checks pass, so a failed or stale
    // attempt is retried next round.
    var registeredIdentity: RegistrationIdentity? = null

    /** The verifier, for the Java callers that read it through a getter (DispatchTask). */
    fun getMetricsSink(): ProvisioningBundleVerifier = metricsSink

    suspend fun acquireBundle(account: ProvisioningAccountSnapshot, material: DeviceRegistrationMaterial) {
        busyLock.withLock {
            val identity = RegistrationIdentity(account, material)
            // Same pair as the last successful registration, compared with equals, so register is
            // skipped.
            if (registeredIdentity == identity) return
            bundleSource.register().getOrThrow()
            // The account and the material must still be the current ones after registering.
            if (retryPolicy.currentAccount() != account) throw StaleEpochException()
            if (networkClient.n() != material) throw StaleEpochException()
            registeredIdentity = identity
        }
    }

    suspend fun requestProvisioningBundle(material: DeviceRegistrationMaterial): String {
        val s = deviceIdSource()
        if (s == null) throw ProvisioningInactiveException()
        // Fields are joined with a NUL separator so that, for example, "ab"+"c" and "a"+"bc" give
        // different input bytes.
        val bytes = listOf(s, material.getInstallationId(), material.getEncryptionKeyFingerprint(),
                material.getSigningPublicKeySpki(), material.getSigningKeyFingerprint(),
                material.getEncryptionAlgorithm(), material.getEncryptionPublicKeySpki(),
                material.getSigningAlgorithm())
            .joinToString("\u0000").toByteArray(Charsets.UTF_8)
        try {
            val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
            // Each byte becomes two lowercase hex digits, so the fingerprint is 64 characters
            // long; a byte of -1 prints as "ff".
            return digest.joinToString("") { "%02x".format(it) }
        } finally {
            // Runs even if hashing throws, zeroing the joined input bytes.
            Arrays.fill(bytes, 0, bytes.size, 0)
        }
    }

    suspend fun awaitResult(token: String?, account: ProvisioningAccountSnapshot): Result<ProvisioningResult> {
        // Set once the bundle is handed over for applying; later rejections are not handed back.
        var applying = false
        var fingerprint: String? = null
        try {
            if (!offlineEnabled()) throw IllegalStateException("Offline provisioning bundle is disabled")
            val material = networkClient.n()
            val s = requestProvisioningBundle(material)
            fingerprint = s
            // A caller-supplied token must equal the freshly computed fingerprint, so a token
            // computed from other material counts as stale.
            if (token != null && token != s) throw StaleEpochException()
            bundleStore.awaitAllowed(s)
            acquireBundle(account, material)
            // Checked again because the wait and registration can suspend while the current
            // account changes.
            if (retryPolicy.currentAccount() != account) throw StaleEpochException()
            val requestId = requestIdSource()
            // The toString round trip rejects non-canonical forms: an uppercase UUID comes back
            // lowercase and fails, and malformed text makes fromString throw; both end in the
            // general catch.
            check(UUID.fromString(requestId).toString() == requestId) {
                "Provisioning request ID is not a canonical UUID"
            }
            val request = ProvisioningBundleRequest(material.getInstallationId(), requestId)
            val bundleText = provisioningService.fetchBundle(request, DefaultRetryPolicy).use {
                r4.j_2.n(it.h().P())
            }
            // From here on a rejection comes from applying, so handleRejection is skipped.
            applying = true
            val result = retryPolicy.applyBundle(account, throttle) { bundleText }
            // Reads the applied bundle's generation and route count.
            result.bundle.generation
            result.bundle.routes.size
            configStore()
            bundleStore.clear(s)
            return Result.success(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ProvisioningBundleRejectedException) {
            if (!applying) {
                try {
                    // Lets the retry policy react to a rejection raised before applying; a
                    // stale-account or inactive outcome replaces the rejection as the failure.
                    retryPolicy.handleRejection(account) { e }
                } catch (stale: StaleEpochException) {
                    return Result.failure(stale)
                } catch (inactive: ProvisioningInactiveException) {
                    return Result.failure(inactive)
                }
            }
            return Result.failure(e)
        } catch (e: HttpException) {
            val s = fingerprint
            // Retry-After is recorded only for a 429 that arrives after the fingerprint was
            // computed; any other HTTP error is returned unchanged.
            if (e.code() != 429 || s == null) return Result.failure(e)
            try {
                if (retryPolicy.currentAccount() != account) return Result.failure(StaleEpochException())
                val retryAfter = e.response()?.raw()?.headers?.get("Retry-After")
                bundleStore.recordRetryAfter(s, retryAfter)
            } catch (c: CancellationException) {
                throw c
            } catch (other: Exception) {
                return Result.failure(other)
            }
            return Result.failure(e)
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    @JvmName("provisionBundle")
    suspend fun provisionBundle(token: String?): Result<ProvisioningResult> =
        withContext(dispatcher) {
            // The account is read after the lock is taken, so each queued round sees the account
            // current at its start.
            requestMutex.withLock { awaitResult(token, retryPolicy.currentAccount()) }
        }

}
