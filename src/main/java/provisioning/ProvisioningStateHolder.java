package provisioning;

import android.content.Context;

import app.auth.BoundaryActions;
import com.example.commercial_vpn.vpn.VpnStartupCoordinator;

import java.io.File;
import java.util.Objects;

/**
 * Process-wide holder for the provisioning storage state, built lazily on first use.
 */
public final class ProvisioningStateHolder {
    public static final ProvisioningStateHolder INSTANCE = new ProvisioningStateHolder();
    /** INSTANCE under the name AuthFlowCoroutine variant 0 reads. */
    public static final ProvisioningStateHolder instance = INSTANCE;

    /**
     * volatile makes the fully built state visible to threads that read it without taking the
     * lock.
     */
    public static volatile ProvisioningStorageState cachedState;

    /** Lock-free read after first initialization; the first build is kept for the process. */
    public final ProvisioningStorageState getState(Context context) {
        Objects.requireNonNull(context);
        ProvisioningStorageState state = cachedState;
        if (state == null) {
            synchronized (this) {
                // Reread under the lock, so two threads that both saw null build only one store
                // and one controller.
                state = cachedState;
                if (state == null) {
                    // This is the same path that ProvisioningFiles.isNotProvisioned checks.
                    File provisioningDirectory = new File(context.getApplicationContext().getNoBackupFilesDir(), "provisioning");
                    ProvisioningStore store = new ProvisioningStore(provisioningDirectory, new BoundaryActions(context, 16));
                    MutexRunner runner = new MutexRunner(new VpnStartupCoordinator(Objects.requireNonNull(context.getApplicationContext())));
                    ProvisioningController accountGate = new ProvisioningController(store, runner);
                    state = cachedState = new ProvisioningStorageState(store, accountGate);
                }
            }
        }
        return state;
    }
}
