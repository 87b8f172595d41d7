package com.example.commercial_vpn.provisioning

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.auth.VpnServiceCoroutine
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import provisioning.Provisioner
import provisioning.RefreshPlan

/**
 * The provisioning refresh: CommercialVpnApp schedules it as the periodic work
 * pulseflow_periodic_provisioning_refresh, ProvisioningScheduler.enqueueRefresh as one-off work.
 */
class ProvisioningRefreshWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val refreshed = try {
            val context = applicationContext
            @Suppress("UNCHECKED_CAST")
            val plan = RefreshPlan(
                withContext(
                    Dispatchers.IO,
                    VpnServiceCoroutine(Provisioner.getConfig(context), 17) as suspend CoroutineScope.() -> Any?
                ) as Boolean
            )
            // A verified bundle that is not yet in grace is kept as it is.
            !plan.due || Provisioner.getSettings(context).provisionBundle(null).isSuccess
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        // Failures retry on attempts 0 and 1; the third failure reports success so retrying
        // stops until the next period.
        return if (refreshed || runAttemptCount >= 2) Result.success() else Result.retry()
    }
}
