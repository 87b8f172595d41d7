package app.auth

import app.cache.AppSettingsStore
import app.cache.TokenStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provisioning.NeverProvisionedState
import provisioning.ProvisionedRouteCatalogReady
import provisioning.ProvisionedRouteCatalogState
import provisioning.ProvisionedRouteDescriptor
import provisioning.ProvisioningAccountSnapshot
import routes.RouteBindings

/**
 * The servers repository (job 14) built by hand: its route action is ContextSuspendAction's contract (the
 * block's outcome as a Result), given directly.
 */
@RunWith(RobolectricTestRunner::class)
class ServerRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun repository(
        routeAction: suspend (ProvisionedRouteCatalogState, suspend () -> Any?) -> Result<Any?> =
            { _, block -> runCatching { block() } },
    ) = ServerRepository(context, TokenStore(context), { true }, AppSettingsStore(context),
        VpnCheckCoroutine(context, null, 0), VpnCheckCoroutine(context, null, 1), routeAction)

    private fun catalog(vararg protocols: String) = ProvisionedRouteCatalogReady(
        ProvisioningAccountSnapshot(1L),
        ArrayList(protocols.mapIndexed { i, protocol ->
            ProvisionedRouteDescriptor(i + 1, "node ${i + 1}", "DE", "Berlin", protocol, "127.0.0.1", 4430 + i)
        }),
        RouteBindings(emptyMap()),
    )

    @Before
    fun freshCache() {
        ServerListCache.instance = null
    }

    @Test
    fun refreshPublishesTheProvisionedRoutesAndSavesThem() = runBlocking {
        val servers = repository()
        assertTrue(servers.applyConfig(true, catalog("xray", "amneziawg")).isSuccess)
        val list = servers.awaitRefresh("viewmodel_init").getOrThrow()
        assertEquals(listOf("xray", "amneziawg"), list.map { it.transportType })
        assertEquals(listOf(true, false), list.map { it.isRecommended })
        assertEquals(list, servers.cachedServersView.first())
        // never provisioned, a later repository shows the list saved to server_list_cache while it fetches
        // the recommended servers (refused here: nobody is signed in)
        val later = repository()
        assertTrue(later.applyConfig(false, NeverProvisionedState(ProvisioningAccountSnapshot(1L))).isSuccess)
        assertTrue(later.refresh("manual_refresh").isFailure)
        assertEquals(list.map { it.id }, later.cachedServersView.first().map { it.id })
    }

    @Test
    fun refreshFailsWithoutACatalogOrWhenItChangesUnderIt() = runBlocking {
        val none = repository().awaitRefresh("viewmodel_init")
        assertTrue(none.exceptionOrNull() is ProvisionStateException)
        lateinit var servers: ServerRepository
        // the catalog is replaced while the loader holds the one the refresh read
        servers = repository { _, block -> servers.applyConfig(true, catalog("xray")); runCatching { block() } }
        servers.applyConfig(true, catalog("xray", "amneziawg"))
        val stale = servers.awaitRefresh("manual_refresh")
        assertEquals("Verified provisioning bundle changed during server refresh.", stale.exceptionOrNull()?.message)
        // an unsupported route protocol refuses the whole catalog
        assertTrue(repository().applyConfig(true, catalog("openvpn")).isFailure)
    }
}
