package provisioning

import auth.ProvisioningCertificateStore
import app.auth3.LegacySessionUpgrade
import com.example.commercial_vpn.updates.UpdateFetcher
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import routes.RouteBindings

/**
 * The provisioned route catalog of the signed-in account, read from its verified bundle under
 * noBackup/provisioning (Provisioner builds one per process). A catalog belongs to the account
 * snapshot it was read under; work bound to a catalog runs only while that snapshot is current.
 */
class ProvisioningLoader(
    private val verifier: ProvisioningBundleVerifier,
    val gateway: ProvisioningController,
    private val bindingSource: ProvisioningCertificateStore,
    private val remoteBinding: LegacySessionUpgrade,
) {
    private val mutex = Mutex()

    /**
     * The catalog read last and the envelope it was read from; loadRoutes reuses it while its
     * account snapshot is current and the stored envelope unchanged, so a new bundle is read
     * without forcing.
     */
    @Volatile
    private var catalog: ProvisionedRouteCatalogState? = null

    @Volatile
    private var catalogEnvelope: String? = null

    @JvmName("loadRoutes")
    suspend fun loadRoutes(): Result<ProvisionedRouteCatalogState> = fetchRoutes(false)

    @JvmName("loadForced")
    suspend fun forceLoadRoutes(): Result<ProvisionedRouteCatalogState> = fetchRoutes(true)

    // force verifies the stored bundle again even when its catalog was read before.
    @JvmName("fetchRoutes")
    suspend fun fetchRoutes(force: Boolean): Result<ProvisionedRouteCatalogState> = try {
        val loaded = mutex.withLock {
            val envelope = withContext(Dispatchers.IO) { verifier.storage.readEnvelope() }
            val cached = catalog
            if (!force && cached != null && cached.account == gateway.syncEpochOwned() && envelope == catalogEnvelope) {
                cached
            } else {
                loadWithFallback(this).also {
                    catalog = it
                    catalogEnvelope = envelope
                }
            }
        }
        Result.success(loaded)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** The verified bundle stored for the token's account binding; null when none was ever stored. */
    suspend fun loadVerified(): VerifiedProvisioningBundle? = loadVerified(this)

    /** Runs block only while the catalog's account is current; a stale catalog fails. */
    @JvmName("applyRoutes")
    suspend fun <T> applyRoutes(scope: ProvisionedRouteCatalogState, block: suspend () -> T): Result<T> = try {
        Result.success(gateway.dispatchSessionTask(scope.account) { block() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    @JvmName("applyCatalog")
    suspend fun <T> applyCatalog(scope: ProvisionedRouteCatalogState, block: suspend () -> T): Result<T> =
        applyRoutes(scope, block)

    /**
     * applyCatalog with a check compiled to Java (AppUtils hands a StateMachineStep: a suspend lambda as its
     * Function1, answering a Boolean).
     */
    @JvmName("applyCatalogStep")
    suspend fun applyCatalog(scope: ProvisionedRouteCatalogState, block: Function1<kotlin.coroutines.Continuation<Boolean>, Any?>): Result<Boolean> =
        applyRoutes(scope) { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Boolean> { block(it) } }

    /**
     * Runs the connect's dataplane proof for the leased catalog: the lease must still hold the
     * catalog this loader holds for the current account, before and after the proof.
     */
    @JvmName("syncUpdates")
    suspend fun <T> syncUpdates(
        account: AccountLease,
        catalog: ProvisioningCatalogLease,
        dataplaneAvailabilityProof: UpdateFetcher,
    ): Result<T> = try {
        val leased = catalog.catalog
        if (fetchRoutes(false).getOrThrow() !== leased) throw StaleEpochException()
        @Suppress("UNCHECKED_CAST")
        val proof = gateway.dispatchLeaseTask(leased.account) {
            dataplaneAvailabilityProof.fetch().getOrThrow() as T
        }
        if (fetchRoutes(false).getOrThrow() !== leased) throw StaleEpochException()
        Result.success(proof)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** The verified bundle for a held session; none stored fails as unavailable. */
    suspend fun loadUsable(session: Boolean): VerifiedProvisioningBundle {
        if (!session) throw ProvisioningInactiveException()
        return loadVerified() ?: throw ProvisioningUnavailableException()
    }

    /** Fetches a token that carries the account binding, for a stored token without one. */
    suspend fun prefetchRemotePab() = remoteBinding()

    companion object {
        @JvmStatic
        suspend fun loadVerified(owner: ProvisioningLoader): VerifiedProvisioningBundle? {
            val binding = owner.bindingSource.accountBinding()
            return withContext(Dispatchers.IO) { owner.verifier.loadVerifiedBundle(binding) }
        }

        // The catalog of the current account snapshot: its routes from the verified bundle, or
        // NeverProvisioned when no bundle was ever stored for it.
        @JvmStatic
        suspend fun loadWithFallback(owner: ProvisioningLoader): ProvisionedRouteCatalogState {
            val request = owner.gateway.syncEpochOwned()
            val bundle = loadVerified(owner) ?: return NeverProvisionedState(request)
            val routes = bundle.payload.routes
            return ProvisionedRouteCatalogReady(
                request,
                routes.mapTo(ArrayList()) { it.toDescriptor() },
                RouteBindings(routes.groupBy { it.nodeId }),
            )
        }
    }
}
