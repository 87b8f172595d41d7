package provisioning;

import app.worker.x_2;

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
}
