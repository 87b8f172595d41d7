package app.session

import android.content.Context
import app.auth3.DeviceManagementProvider
import app.auth4.ApiProvider
import app.tasks.BillingApi
import app.tasks.RequestBuilder

/** Builds the process's one access repository (DatabaseHolder.cachedFactory) over the one AccessStore. */
object AccessStoreFactory {
    fun getRepository(context: Context): RequestBuilder {
        DatabaseHolder.cachedFactory?.let { return it }
        synchronized(DatabaseHolder.INSTANCE) {
            DatabaseHolder.cachedFactory?.let { return it }
            val appContext = context.applicationContext
            val api = ApiProvider.INSTANCE.getApiClient(DeviceManagementProvider.instance.getStorage(appContext))
                .b(BillingApi::class.java) as BillingApi
            return RequestBuilder(appContext, DatabaseHolder.INSTANCE.getDatabase(appContext), api)
                .also { DatabaseHolder.cachedFactory = it }
        }
    }
}
