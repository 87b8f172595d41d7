package app.tasks

import android.content.Context
import app.session.AccessStatus
import app.session.AccessStore
import app.session.AppUtils
import com.example.commercial_vpn.vpn.CoroutineHelpers
import java.util.Optional
import kotlinx.coroutines.CancellationException

/**
 * One merged name, chosen by kind. Kind 6 is AmneziaWG's Peer.Builder (the fields a [Peer] section fills) and kind 9
 * okhttp3.Request.Builder (url, header, method on a real builder). The app's kind is the account's access
 * and billing status (StatusViewModel): GET billing/summary, mapped by AppUtils.toSubscriptionInfo and kept
 * in the AccessStore, whose last value the status screen shows while the VPN is up or the network is gone. One per
 * process (AccessStoreFactory.getRepository).
 */
open class RequestBuilder(@JvmField val kind: Int) {

    // kind 6
    @JvmField
    var publicKey: Any? = null
    @JvmField
    var preSharedKey: Optional<Any> = Optional.empty()
    @JvmField
    var allowedIps: Any = LinkedHashSet<Any>()
    @JvmField
    var endpoint: Optional<Any> = Optional.empty()
    @JvmField
    var persistentKeepalive: Optional<Any> = Optional.empty()

    // kind 9
    @JvmField
    val request: okhttp3.Request.Builder = okhttp3.Request.Builder()

    fun url(url: String) {
        request.url(url)
    }

    fun header(name: String, value: String) {
        request.header(name, value)
    }

    fun method(method: String, body: okhttp3.RequestBody?) {
        request.method(method, body)
    }

    // The access repository
    private var context: Context? = null
    private var api: BillingApi? = null
    lateinit var accessStore: AccessStore

    constructor(context: Context, accessStore: AccessStore, api: BillingApi) : this(ACCESS) {
        this.context = context
        this.accessStore = accessStore
        this.api = api
    }

    /** The account's access now, stored; a failed request is the failure (the stored access stays). */
    suspend fun fetchAccess(): Result<AccessStatus?> = try {
        Result.success(fetchBillingSummary())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    @JvmName("fetchBillingSummary")
    suspend fun fetchBillingSummary(): AccessStatus {
        val summary = checkNotNull(api).getBillingSummary()
        val access = AppUtils.toSubscriptionInfo(checkNotNull(context), summary, null)
        CoroutineHelpers.editPreferences(accessStore.dataStore) { prefs -> store(prefs, access) }
        return access
    }

    private fun store(prefs: a4.c_2, access: AccessStatus) {
        AccessStore.putOrRemove(accessStore, prefs, AccessStore.signedInKey, access.signedIn)
        AccessStore.putOrRemove(accessStore, prefs, AccessStore.accessStateKey, access.accessState.name)
        AccessStore.putOrRemove(accessStore, prefs, AccessStore.trialStateKey, access.trialState.name)
        AccessStore.putOrRemove(accessStore, prefs, AccessStore.planNameKey, access.planName)
        AccessStore.putOrRemove(accessStore, prefs, AccessStore.expiresAtKey, access.expiresAt)
        AccessStore.putOrRemove(accessStore, prefs, AccessStore.manageUrlKey, access.manageUrl)
        AccessStore.putOrRemove(accessStore, prefs, AccessStore.planCodeKey, access.planCode)
        AccessStore.putOrRemove(accessStore, prefs, AccessStore.rawStatusKey, access.rawStatus)
        AccessStore.putOrRemove(accessStore, prefs, AccessStore.trialRemainingKey, access.trialRemainingSeconds)
        AccessStore.putOrRemove(accessStore, prefs, AccessStore.maxDevicesKey, access.maxDevices)
        AccessStore.putOrRemove(accessStore, prefs, AccessStore.devicesUsedKey, access.devicesUsed)
        AccessStore.putOrRemove(accessStore, prefs, AccessStore.maxServersKey, access.maxServers)
        AccessStore.putOrRemove(accessStore, prefs, AccessStore.serversUsedKey, access.serversUsed)
    }

    private companion object {
        /** The kind of the access repository (no first-commit caller names a number for it). */
        const val ACCESS = -1
    }
}
