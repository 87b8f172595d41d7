package provisioning;

import android.content.Context;

import app.account.AccountStateStore;
import com.example.commercial_vpn.vpn.CoroutineHelpers;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared provisioning scope and the startup check on the no-backup provisioning directory.
 */
public abstract class ProvisioningFiles {
    /**
     * The combined context from CoroutineHelpers.combine is fixed once, when the class loads.
     */
    public static final o8.c_2 scope = j8.w_2.b(CoroutineHelpers.combine(j8.w_2.d(), j8.f0_2.a));
    // The same scope under the name the Xray service and VpnTaskRunner give it.
    public static final o8.c_2 ioScope = scope;
    public static final AtomicReference stateReference = new AtomicReference<>(null);
    public static final Object lock = new Object();

    /**
     * Checks the account state store kept in the no-backup provisioning directory.
     */
    public static boolean isNotProvisioned(Context context) {
        Objects.requireNonNull(context);
        // Must be the same no-backup provisioning path that ProvisioningStateHolder builds, or
        // this check reads a different store from the one written.
        File root = new File(context.getNoBackupFilesDir(), "provisioning");
        return !new AccountStateStore(root, null, 6).isSettled();
    }

    /**
     * True while a security rejection of the provisioning bundle is persisted in the no-backup
     * provisioning directory: the stop it forced (BoundaryActions' full stop, whose first step
     * commits the rejection) is still in force, so VpnSuspendTask's stop loop re-issues the Xray
     * stop until it is confirmed.
     */
    public static boolean isStopRequested(Context context) {
        Objects.requireNonNull(context);
        File root = new File(context.getNoBackupFilesDir(), "provisioning");
        return new ProvisioningStore(root, null).readSecurityRejection() != null;
    }
}
