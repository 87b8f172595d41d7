package provisioning;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.worker.x_2;
import com.example.commercial_vpn.provisioning.ProvisioningRefreshWorker;

import java.util.LinkedHashSet;

/**
 * Schedules the provisioning refresh work. The periodic refresh is enqueued by the application
 * under the unique name pulseflow_periodic_provisioning_refresh with these constraints.
 */
public final class ProvisioningScheduler {
    public static final ProvisioningScheduler INSTANCE = new ProvisioningScheduler();

    private ProvisioningScheduler() {
    }

    /**
     * A refresh talks to the control-plane server, so it waits for a connected network, as the
     * update check does; no other condition applies.
     */
    public static e5.e_2 buildConstraints() {
        return new e5.e_2(new n5.f_2(null), x_2.CONNECTED, false, false, false, false, -1L, -1L,
                new LinkedHashSet<>());
    }

    /**
     * Requests a refresh now as the unique one-off work pulseflow_provisioning_refresh, under the
     * refresh's constraints; policy says what happens to a refresh already pending (KEEP after a
     * sign-in, REPLACE from BoundaryActions).
     */
    public static void enqueueRefresh(Context context, ExistingWorkPolicy policy) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ProvisioningRefreshWorker.class)
                .setConstraints(buildConstraints().constraints)
                .build();
        WorkManager.getInstance(context.getApplicationContext())
                .enqueueUniqueWork("pulseflow_provisioning_refresh", policy, request);
    }
}
