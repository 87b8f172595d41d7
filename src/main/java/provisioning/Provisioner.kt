/*
 * Lazily builds one shared ProvisioningComponents graph and hands out its parts. provision uses
 * double-checked locking, with a volatile read outside the mutex and a second check inside, so
 * concurrent first callers build the graph once. buildState wires together a token store, the
 * state holder's journal, certificate stores, API clients with an adjusted HTTP client and parsed
 * signing-key pins. From these it builds a ProvisioningManager, a RevalidationEngine coordinator
 * and a ProvisioningLoader. runSafely sends an Operation through the cached onlineRevalidator and
 * turns ordinary exceptions into a failed Result.
 */
package provisioning

import android.content.Context
import app.auth4.ApiProvider
import auth.ProvisioningCertificateStore
import app.auth.VpnCheckCoroutine
import app.auth.ProvisioningTask
import app.auth3.LegacySessionUpgrade as RefreshCache
import com.example.commercial_vpn.updates.SuspendCallDispatcher
import http.ApiClientBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.provisioning.ProvisioningClient
import throttling.ActionCallbackWrapper
import animation.VectorDecayAnimation as RevalidationEngine
import provisioning.Components as ProvisioningComponents
import app.cache.TokenStore
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

internal object Provisioner {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The lock is held for the whole of buildState, so other first-time callers suspend until the
     * build finishes.
     */
    private val mutex = Mutex()

    /**
     * Volatile so that a graph stored inside the lock is seen by callers that take the lock-free
     * path.
     */
    @Volatile
    private var provisioned: ProvisioningComponents? = null

    suspend fun getConfig(context: Context): ProvisioningLoader {
        return provision(context).profileProvider
    }

    suspend fun getSettings(context: Context): ProvisioningManager {
        return provision(context).refreshCoordinator
    }

    // Builds the components once; later callers reuse the cached instance.
    @JvmName("provision")
    internal suspend fun provision(context: Context): ProvisioningComponents {
        // Nothing here ever clears the cache, so once it is set every later call skips the lock.
        provisioned?.let { return it }
        return mutex.withLock {
            // A caller that waited behind the builder returns the finished graph here instead of
            // building a second one.
            provisioned?.let { return@withLock it }
            // If buildState throws, nothing is stored, so the next call tries the build again.
            buildState(context.applicationContext).also { provisioned = it }
        }
    }

    @JvmName("runSafely")
    suspend fun <T : Serializable> runSafely(context: Context, operation: Operation<T>): Result<T> {
        return try {
            provision(context).onlineRevalidator.collectThrottled(operation = operation) as Result<T>
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Any other failure, including one raised while building the graph in provision, is
            // returned as a Result instead of thrown.
            Result.failure(error)
        }
    }

    @JvmName("buildState")
    internal suspend fun buildState(context: Context): ProvisioningComponents {
        val tokenStore = TokenStore(context)
        val workJournal = ProvisioningStateHolder.INSTANCE.getState(context)
        val certificateStore = ProvisioningCertificateStore(tokenStore, workJournal)
        val certificateInstaller = RefreshCache(tokenStore, workJournal)
        val baseApiClient = ApiProvider.INSTANCE.getApiClient(tokenStore)
        val keyStore = DeviceIdentityKeys()
        // The device-id getter is passed as a function reference, so the client reads the id when
        // it needs it.
        val tlsTrustClient = ProvisioningClient(tokenStore::getOrCreateDeviceId, 11, keyStore)
        val decoder = ChallengeDecoder(
            ProvisioningClient(baseApiClient.create(ProvisioningApi::class.java)),
            tlsTrustClient,
        )
        val deviceId = tokenStore.getOrCreateDeviceId()
        // Comma-separated "name=key" pins of the provisioning signing keys.
        val signingKeyPins = server.ServerSetting.provisioningPins("pf-canary-2026-08=MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE_oxTOFw2-3e3D7KDg2ouYNe_US4P0-jHj-V1CBgX9OA7w6-wQq4Jc7HVtmy1_S5K5J0F743Lu3Si8z5SH24pTA,pf-next-2026-09=MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAENZw65GiCJWpanEbR43mdBXNTfl7FcHhYFNNFg3vWWJ1o7dagQFpO6u7nsKGcJLuYAkpxxLEI39Ogmw5d3WyQJQ")
        // A blank setting fails with IllegalArgumentException, which aborts the whole build.
        require(signingKeyPins.isNotBlank()) { "Provisioning signing-key pins are missing" }
        // Entries are trimmed, so spaces around commas are accepted; an empty entry, such as one
        // left by a trailing comma, is rejected.
        val pinEntries = signingKeyPins.split(',').map { it.trim() }
        require(pinEntries.none { it.isBlank() }) { "Provisioning signing-key pins are malformed" }
        val signingKeys = LinkedHashMap<String, String>(pinEntries.size)
        for (entry in pinEntries) {
            val separator = entry.indexOf('=')
            // The first '=' must have at least one character on each side. "a=b" passes (separator
            // 1, length 3), while "=b" and "a=" fail, and any later '=' stays part of the key.
            require(separator >= 1 && separator < entry.length - 1) { "Provisioning signing-key pin is malformed" }
            // putIfAbsent returns the earlier value when a name repeats, which fails the check;
            // LinkedHashMap keeps the pins in the order they were listed.
            require(signingKeys.putIfAbsent(entry.substring(0, separator), entry.substring(separator + 1)) == null) {
                "Duplicate provisioning signing-key pin"
            }
        }
        val keyInventory = ProvisioningKeySet(
            signingKeys,
        )
        val bundleParser = ProvisioningParser(deviceId, keyInventory, keyStore)
        val bundleVerifier = ProvisioningBundleVerifier(bundleParser, workJournal.store)
        val refreshApiClient = ApiProvider.INSTANCE.getApiClient(tokenStore)
        // Starts from the base client's settings and overrides them; the result replaces
        // httpClient in a new ApiClient built from refreshApiClient.
        val refreshHttpClient = refreshApiClient.httpClient.newBuilder()
            .c(30L)
            .a(75L, TimeUnit.SECONDS)
            .build()
        val apiClient = ApiClientBuilder(refreshApiClient).apply { httpClient = refreshHttpClient }.build()
        val backendService = apiClient.create(ProvisioningApi2::class.java)
        val evidenceReporter = ActionCallbackWrapper(context)
        // getConfig is called only when the manager runs this lambda, not while the graph is being
        // built here.
        val attestationProvider: suspend () -> Unit = { getConfig(context).loadRoutes() }
        val manager = ProvisioningManager(
            bundleSource = decoder,
            networkClient = tlsTrustClient,
            provisioningService = backendService,
            metricsSink = bundleVerifier,
            retryPolicy = workJournal.accountGate,
            throttle = certificateStore,
            configStore = attestationProvider,
            deviceIdSource = RefreshCallback(workJournal, tokenStore),
            bundleStore = evidenceReporter,
        )
        // Links the account gate back to the manager. Each accepted bundle runs a ProvisioningTask
        // with the current account binding, and the result is cast to VerifiedProvisioningBundle.
        workJournal.accountGate.bundleAcceptor = { ProvisioningTask(manager, -1, it).invoke(certificateStore.accountBinding()) as VerifiedProvisioningBundle }
        val coordinator = RevalidationEngine(
            RefreshCallback(tokenStore, workJournal),
            SuspendCallDispatcher(manager, null, 6),
        )
        // The manager and the loader share the same accountGate and certificateStore instances, so
        // any state those objects hold is common to both.
        return ProvisioningComponents(
            manager,
            coordinator,
            ProvisioningLoader(bundleVerifier, workJournal.accountGate, certificateStore, certificateInstaller),
        )
    }
}
