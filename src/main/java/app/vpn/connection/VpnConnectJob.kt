/*
 * Syncs provisioning updates for an account lease and a catalog lease through the config
 * repository obtained from the application context. The dataplane proof supplier is passed along
 * wrapped in a SuspendCallDispatcher, and the proof comes back inside the Result.
 */
package app.vpn.connection

import android.app.Application
import provisioning.AccountLease
import provisioning.Provisioner
import provisioning.ProvisioningCatalogLease
import app.session.SessionViewModel
import com.example.commercial_vpn.updates.SuspendCallDispatcher

internal suspend fun SessionViewModel.runConnectJob(
    accountLease: AccountLease,
    provisioningLease: ProvisioningCatalogLease,
    dataplaneAvailabilityProof: suspend () -> RuntimeDataplaneAvailabilityProof,
): Result<RuntimeDataplaneAvailabilityProof> {
    val context = getApplication<Application>().applicationContext
    val catalogRepository = Provisioner.getConfig(context)
    // The proof lambda is not called here; it reaches syncUpdates inside the dispatcher.
    val dispatcher = SuspendCallDispatcher(dataplaneAvailabilityProof)
    return catalogRepository.syncUpdates(
        account = accountLease,
        catalog = provisioningLease,
        dataplaneAvailabilityProof = dispatcher,
    )
}
