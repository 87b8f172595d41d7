package server

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.cache.TokenStore
import auth.ProvisioningCertificateStore
import app.auth3.LegacySessionUpgrade
import app.provisioning.ProvisioningClient
import app.provisioning.HttpException
import device.AndroidKeyStoreProvider
import java.io.File
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import provisioning.AccountPhase
import provisioning.ChallengeDecoder
import provisioning.DeviceIdentityKeys
import provisioning.MutexRunner
import provisioning.NeverProvisionedState
import provisioning.ProvisionedRouteCatalogReady
import provisioning.ProvisioningApi
import provisioning.ProvisioningApi2
import provisioning.ProvisioningBundleVerifier
import provisioning.ProvisioningController
import provisioning.ProvisioningKeySet
import provisioning.ProvisioningLoader
import provisioning.ProvisioningManager
import provisioning.ProvisioningParser
import provisioning.ProvisioningStorageState
import provisioning.ProvisioningStore
import provisioning.ServiceUnavailableException
import provisioning.StaleEpochException
import throttling.ActionCallbackWrapper

/**
 * Job 12 through ProvisioningManager against the stand-in server: the installation registers its
 * keys (challenge, signed proof, register), the bundle is fetched, verified against the pinned key
 * and stored under noBackup/provisioning; a 429's Retry-After holds further requests back; a bundle
 * fetched for an account that changed meanwhile is not applied.
 * The manager is wired here as Provisioner.buildState wires it. The loader then reads the route catalog of the stored bundle.
 */
@RunWith(RobolectricTestRunner::class)
class ProvisioningManagerTest {
    val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var device: ControlPlaneServerTest.Device
    lateinit var binding: String
    lateinit var keys: DeviceIdentityKeys
    lateinit var controller: ProvisioningController
    lateinit var store: ProvisioningStore
    var status429 = false

    @Before
    fun signIn() {
        ControlPlaneServerTest.startServer()
        AndroidKeyStoreProvider.install()
        AndroidKeyStoreProvider.forgetAll()
        device = ControlPlaneServerTest.Device()
        val email = "provision-" + UUID.randomUUID() + "@example.com"
        val token = ControlPlaneServerTest.signIn(email, device).s("access_token")
        // The account binding rides in the access token's "pab" claim (TokenParser's reading).
        val claims = String(Base64.getUrlDecoder().decode(token.split('.')[1]))
        binding = com.google.gson.JsonParser.parseString(claims).asJsonObject["pab"].asString
        ControlPlaneServer.setPaid(email, true)
        keys = DeviceIdentityKeys()
        tokenStore = TokenStore(context)
        installation = runBlocking { tokenStore.getOrCreateDeviceId() }
        store = ProvisioningStore(File(context.noBackupFilesDir, "provisioning"), null)
        controller = ProvisioningController(store, MutexRunner())
        bearer = token
    }

    lateinit var bearer: String
    lateinit var tokenStore: TokenStore
    lateinit var installation: String

    fun <T> api(type: Class<T>): T {
        val client = ServerSetting.apply(okhttp3.OkHttpClient.Builder())
            .addInterceptor { chain ->
                val request = chain.request().newBuilder().header("X-Device-Id", installation)
                    .header("Authorization", "Bearer $bearer").build()
                if (status429) okhttp3.Response.Builder().request(request).protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(429).message("Too Many Requests").header("Retry-After", "120")
                    .body(okhttp3.ResponseBody.create(null, "{}")).build()
                else chain.proceed(request)
            }.build()
        return q9.u0_2(retrofit2.Retrofit.Builder().baseUrl("https://api.service-host.example/").client(client)
            .addConverterFactory(r9.a_2(t6.e_2())).build()).b(type)
    }

    lateinit var verifier: ProvisioningBundleVerifier

    fun manager(): ProvisioningManager {
        // Provisioner.kt's pins, read through the setting that points them at the stand-in's key.
        val pin = ServerSetting.provisioningPins("")
        val parser = ProvisioningParser(installation,
            ProvisioningKeySet(linkedMapOf(pin.substringBefore('=') to pin.substringAfter('='))), keys)
        verifier = ProvisioningBundleVerifier(parser, store)
        controller.bundleAcceptor = { envelope ->
            store.storeBundleId(envelope)
            verifier.loadVerifiedBundle(binding)
        }
        // As Provisioner.buildState builds them: the register step over the service client and the
        // installation's client (its ID source and keys), which is the manager's material source too.
        val device = ProvisioningClient(tokenStore::getOrCreateDeviceId, 11, keys)
        val decoder = ChallengeDecoder(ProvisioningClient(api(ProvisioningApi::class.java)), device)
        return ProvisioningManager(decoder, device,
            api(ProvisioningApi2::class.java), verifier, controller, {}, {}, { binding }, ActionCallbackWrapper(context))
    }

    @Test
    fun bundleIsRegisteredFetchedVerifiedAndStored() = runBlocking {
        val result = manager().provisionBundle(null).getOrThrow()

        assertEquals(AccountPhase.ACTIVE, result.validity)
        assertEquals(2, result.bundle.routes.size)
        assertEquals(result.bundle.generation, store.readGenerationHighWater(binding))
        assertTrue(File(context.noBackupFilesDir, "provisioning/bundle.json").isFile)
        assertTrue(ControlPlaneServer.get().log().any { "provisioning bundle generation" in it })
    }

    @Test
    fun loaderReadsTheCatalogOfTheVerifiedBundleForTheCurrentAccount() = runBlocking {
        val manager = manager()
        tokenStore.saveToken(bearer)
        val state = ProvisioningStorageState(store, controller)
        val loader = ProvisioningLoader(verifier, controller, ProvisioningCertificateStore(tokenStore, state),
            LegacySessionUpgrade(tokenStore, state))
        assertTrue(loader.loadRoutes().getOrThrow() is NeverProvisionedState)

        // The new bundle is read without forcing; the same bundle gives the catalog read before.
        manager.provisionBundle(null).getOrThrow()
        val ready = loader.loadRoutes().getOrThrow() as ProvisionedRouteCatalogReady
        assertTrue(loader.loadRoutes().getOrThrow() === ready)
        assertEquals(2, ready.routes.size)
        assertEquals(ready.routes.size, ready.bindings.routesByNode.values.sumOf { it.size })

        // Work bound to the catalog runs while its account is current; after a sign-out or switch
        // (a new generation) the catalog is stale.
        controller.retainInactive = true
        assertEquals(true, loader.applyRoutes(ready) { true }.getOrThrow())
        controller.advanceGeneration()
        assertTrue(loader.applyRoutes(ready) { true }.exceptionOrNull() is StaleEpochException)
    }

    @Test
    fun retryAfterHoldsTheNextRequestBack() = runBlocking {
        status429 = true
        val refused = manager().provisionBundle(null).exceptionOrNull()
        assertEquals(429, (refused as HttpException).code())

        // Same account and material: the recorded Retry-After refuses before any request.
        status429 = false
        val held = manager().provisionBundle(null).exceptionOrNull()
        assertTrue(held is ServiceUnavailableException)
        assertTrue((held as ServiceUnavailableException).retryAfterMillis == 120_000L)
    }

    @Test
    fun bundleForAnAccountThatChangedIsNotApplied() = runBlocking {
        val manager = manager()
        val accept = controller.bundleAcceptor!!
        controller.bundleAcceptor = { envelope -> controller.advanceGeneration(); accept(envelope) }

        assertTrue(manager.provisionBundle(null).exceptionOrNull() is StaleEpochException)
    }
}
