// Stand-in for the pieces of the app's control-plane client setup that DeviceAuthClient names under the made-up package controlplane.
package controlplane

import android.content.Context
import app.auth4.DefaultRetryPolicy
import okhttp3.EventListener
import okhttp3.Interceptor

/** The summary read's cache tag: the Retrofit tag DeviceManagementApi declares for it. */
object CacheStore {
    @JvmField
    val NO_STORE: DefaultRetryPolicy = DefaultRetryPolicy
}

/** The client-wide event listener factory (app.common.CacheStore, kind 12, as RequestState keeps it). */
object ControlPlaneTelemetry {
    @JvmField
    val eventListenerFactory: EventListener.Factory = app.auth4.RequestState.listenerFactory
}

/** The last control-plane answer seen by a client: its HTTP code and when it came. */
class ControlPlaneStatusStore private constructor() {
    @Volatile
    var lastCode: Int = 0
        private set

    @Volatile
    var lastAtMs: Long = 0L
        private set

    companion object {
        @Volatile
        private var instance: ControlPlaneStatusStore? = null

        fun getInstance(context: Context): ControlPlaneStatusStore =
            instance ?: synchronized(this) { instance ?: ControlPlaneStatusStore().also { instance = it } }

        /** Records the code of each answer and hands the answer on unchanged. */
        fun interceptorFor(store: ControlPlaneStatusStore): Interceptor = Interceptor { chain ->
            val response = chain.proceed(chain.request())
            store.lastCode = response.code
            store.lastAtMs = System.currentTimeMillis()
            response
        }
    }
}
