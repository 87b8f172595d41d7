package app.auth

import android.util.Log
import android.content.Context
import backend.ConnectConfigApi
import app.cache.AppSettingsStore
import app.auth4.ApiProvider
import app.cache.TokenStore
import app.vpn.util.VpnUtils
import com.example.commercial_vpn.servers.CachedServerList
import com.example.commercial_vpn.servers.ServerNode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import provisioning.NeverProvisionedState
import provisioning.ProvisionedRouteCatalogReady
import provisioning.ProvisionedRouteCatalogState
import provisioning.ProvisionedRouteDescriptor
import provisioning.Provisioner

/** The provisioning state a server refresh starts from (ServerRefreshCoroutine's name for it). */
typealias RefreshState = ProvisioningState

/**
 * The servers list: the route catalog the provisioning side publishes into ProvisioningOwner
 * (applyConfig; the repository takes it from the loader itself, syncCatalog), turned into ServerNodes by VpnUtils.mergeProvisionedRoutes, published in cachedServers and
 * saved to server_list_cache. ServiceLocator builds the one instance.
 */
class ServerRepository(
    @JvmField val context: Context,
    @JvmField val tokenStore: TokenStore,
    /** ProbeTask kind 2: whether a usable network is up. */
    @JvmField val networkCheck: Function0<*>,
    @JvmField val bundleSource: AppSettingsStore,
    @JvmField val configStore: VpnCheckCoroutine,
    @JvmField val installation: VpnCheckCoroutine,
    /** ContextSuspendAction: runs a block while the loader holds the given catalog's routes. */
    @JvmField val routeAction: suspend (ProvisionedRouteCatalogState, suspend () -> Any?) -> Result<Any?>,
) : ProvisioningOwner() {

    /** The published list as the screen reads it: empty until a first list is published. */
    @JvmField
    val cachedServersView: Flow<List<ServerNode>> = cachedServers.map { servers ->
        @Suppress("UNCHECKED_CAST")
        (servers as List<ServerNode>?) ?: emptyList()
    }

    private val cacheMutex = Mutex()

    private val listCache: ServerListCache
        get() = ServerListCache.instance ?: synchronized(ServerListCache::class.java) {
            ServerListCache.instance ?: ServerListCache(context.applicationContext).also { ServerListCache.instance = it }
        }

    @Suppress("UNCHECKED_CAST")
    private fun currentServers(): List<ServerNode> = (cachedServers.value as List<ServerNode>?) ?: emptyList()

    /** The servers [routes] give, merged into the published list; an unsupported protocol fails. */
    private fun mergeRoutes(routes: List<ProvisionedRouteDescriptor>): ArrayList<ServerNode> =
        VpnUtils.mergeProvisionedRoutes(routes, ArrayList(currentServers()))
            ?: throw ProvisionStateException("Unsupported provisioned route protocol.", null)

    /**
     * Where the catalog stands: Ready once applyConfig published a catalog with its routes,
     * LegacyFallback while the device was never provisioned, else Unavailable.
     */
    suspend fun resolveState(): ProvisioningState {
        syncCatalog()
        val (catalog, routes) = loadProvisionedCatalog()
        val epoch = bundleResets.get()
        return when {
            catalog is ProvisionedRouteCatalogReady && routes != null -> ReadyState(catalog, routes, epoch)
            catalog is NeverProvisionedState -> LegacyFallbackState(catalog, epoch)
            else -> UnavailableState(ProvisionStateException("Verified provisioning bundle is not available.", null))
        }
    }

    /**
     * Publishes the loader's catalog (the verified bundle stored for the signed-in account) when it
     * is not the one published last: a bundle stored by a provisioning run or found at start. Where
     * the loader has none to give (signed out, no components), the published catalog stays.
     */
    private suspend fun syncCatalog() {
        val loaded = try {
            Provisioner.getConfig(context).loadRoutes().getOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        } ?: return
        if (loaded !== resolveCatalog()) applyConfig(true, loaded)
    }

    /** True once a verified catalog with routes is published. */
    suspend fun isProvisioned(): Boolean = resolveState() is ReadyState

    /**
     * Publishes a catalog from the provisioning side. A ready catalog's routes become the pending
     * server list; any other state drops the routes (and, with [countActive], counts a reset).
     */
    @JvmName("applyConfig") // the name its frame calls (a Result return would mangle it)
    suspend fun applyConfig(countActive: Boolean, target: ProvisionedRouteCatalogState?): Result<Unit> {
        return try {
            catalogMutex.withLock {
                if (target is ProvisionedRouteCatalogReady) {
                    @Suppress("UNCHECKED_CAST")
                    val routes = target.routes as List<ProvisionedRouteDescriptor>
                    val pending = mergeRoutes(routes)
                    PublishRoutesLambda(countActive, this, target, routes, pending, null).invokeSuspend(Unit)
                } else {
                    ResetSuspendLambda(countActive, this, target, true, null).invokeSuspend(Unit)
                }
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** A refresh for [initiator]; the list it published, or why it failed. */
    suspend fun awaitRefresh(initiator: String): Result<List<ServerNode>> = refreshServers(initiator, null)

    /** A refresh started anew after the catalog was reset. */
    @JvmName("awaitRestart") // the name its frame calls (a Result return would mangle it)
    suspend fun awaitRestart(): Result<List<ServerNode>> = refreshServers("catalog_restart", null)

    /**
     * Builds the server list from the published catalog and publishes and saves it while the loader
     * holds that catalog (a catalog replaced meanwhile fails the refresh). Never provisioned, the
     * list saved last shows while the recommended servers are fetched, then those are published and saved.
     */
    @JvmName("refreshServers") // the name its frame calls (a Result return would mangle it)
    suspend fun refreshServers(initiator: String?, token: Any?): Result<List<ServerNode>> {
        return try {
            val state = resolveState()
            Log.d("PulseFlowServers", "SERVERS_REFRESH initiator=$initiator state=${state.javaClass.simpleName}")
            val servers: List<ServerNode> = when (state) {
                is ReadyState -> {
                    @Suppress("UNCHECKED_CAST")
                    val merged = mergeRoutes(state.routes as List<ProvisionedRouteDescriptor>)
                    routeAction(state.catalogState) {
                        ServerRefreshCoroutine(this, state, state.epoch, merged, merged, 0).run()
                    }.getOrThrow()
                    merged
                }
                is LegacyFallbackState -> {
                    primeCacheFromLegacy(state)
                    val fetched = fetchRecommendations(0).getOrThrow()
                    ServerRefreshCoroutine(this, state, state.epoch, fetched, fetched, 1).run()
                    fetched
                }
                else -> throw (state as UnavailableState).error
            }
            Result.success(servers)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("PulseFlowServers", "SERVERS_REFRESH_FAILED initiator=$initiator error=${e.message}")
            Result.failure(e)
        }
    }

    /** Never provisioned: the list saved last is shown while none is published (SuspendLambda kind 0). */
    suspend fun primeCacheFromLegacy(state: LegacyFallbackState) {
        val saved = cacheMutex.withLock { listCache.loadCachedServers() }
        SuspendLambda(this, state, saved?.servers.orEmpty(), null, 0).s(Unit)
    }

    /**
     * The servers GET connect/recommendations gives a device never provisioned, in the server's
     * order (the first is the recommended one), at most [limit] of them when it is above 0.
     */
    @JvmName("fetchRecommendations") // the name its frame calls (a Result return would mangle it)
    suspend fun fetchRecommendations(limit: Int): Result<List<ServerNode>> = try {
        val api = ApiProvider.INSTANCE.getApiClient(tokenStore).b(ConnectConfigApi::class.java)
        val items = api.fetchRecommendations().servers.let { if (limit > 0) it.take(limit) else it }
        Result.success(items.mapIndexed { index, item ->
            ServerNode(
                item.id, item.name ?: item.endpoint, item.country, item.city, item.transportType,
                item.configFormat, item.serverStatus, item.connectEligible, item.isInCooldown, item.latencyMs,
                item.loadPercent, item.loadState, item.qualityScore, index == 0, true, item.endpoint,
                item.port, item.priority,
            )
        })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** The list published now, or the one saved last when none is published yet. */
    @JvmName("loadCurrentServers") // the name its frame calls (a Result return would mangle it)
    suspend fun loadCurrentServers(): Result<List<ServerNode>> {
        val current = currentServers()
        if (current.isNotEmpty()) return Result.success(current)
        return try {
            Result.success(listCache.loadCachedServers()?.servers.orEmpty())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** Publishes [routes] (a server list, built under [epoch], which the caller checked) as the current list. */
    fun publishCache(routes: List<*>, epoch: Long) {
        cachedServers.value = routes
    }

    /** Saves [list] with its epoch to server_list_cache, one save at a time. */
    suspend fun saveServerCache(list: List<*>?, epoch: Long) {
        @Suppress("UNCHECKED_CAST")
        val servers = (list as List<ServerNode>?) ?: return
        cacheMutex.withLock { listCache.saveCachedServers(CachedServerList(servers, epoch)) }
    }

    companion object {
        /** Fails when the catalog or the reset count moved since [state] was read. */
        @JvmStatic
        fun checkBundleUnchanged(repository: ServerRepository, state: LegacyFallbackState) {
            if (repository.bundleResets.get() != state.epoch || repository.provisionedBundle !== state.catalogState) {
                throw ProvisionStateException("Verified provisioning bundle changed during server refresh.", null)
            }
        }
    }
}
