package app.auth

import com.example.commercial_vpn.servers.ServerNode
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import provisioning.ProvisionedRouteCatalogState

/**
 * The provisioned side of the server list: the verified route catalog last published, the
 * fallback routes, and the server list they feed. bundleResets counts catalog resets, so a refresh
 * that started before one can tell that its catalog went stale.
 */
open class ProvisioningOwner {
    @JvmField
    val bundleResets = AtomicLong(0L)

    @JvmField
    val refreshing = AtomicBoolean(false)

    @JvmField
    @Volatile
    var provisionedBundle: ProvisionedRouteCatalogState? = null

    @JvmField
    @Volatile
    var fallbackRoutes: List<*>? = null

    /** The servers published to the list; null until a first list is published. */
    @JvmField
    val cachedServers = m8.c1_2(null)

    val catalogMutex = Mutex()

    // Resumed by RouteListContinuation: the catalog and routes published last.
    suspend fun loadProvisionedCatalog(): Pair<ProvisionedRouteCatalogState?, List<*>?> =
        catalogMutex.withLock { provisionedBundle to fallbackRoutes }

    // Resumed by CommitContinuation: the catalog published last.
    suspend fun resolveCatalog(): ProvisionedRouteCatalogState? = catalogMutex.withLock { provisionedBundle }

    // Resumed by OwnerSuspendContinuation: the servers refresh VpnSuspendTask runs for initiator (the
    // repository's refreshServers; the one owner the program builds is ServerRepository).
    @JvmName("refresh") // the name its frame calls (a Result return would mangle it)
    suspend fun refresh(initiator: String): Result<List<ServerNode>> =
        (this as ServerRepository).refreshServers(initiator, null)
}
