package app.account;

import app.theme.RadiusTokens;
import com.example.commercial_vpn.auth.DeviceManagementSummary;

/**
 * The device summary's checks under the name DeviceLoginCoroutine calls them: a device may be
 * revoked only from an explicitly writable list whose server allows it (RadiusTokens.isRevocable,
 * LazyListUtilsKt.canRevokeDevice's rule).
 */
public final class SummaryChecks {
    private SummaryChecks() {
    }

    public static boolean canManage(DeviceManagementSummary summary) {
        return RadiusTokens.isRevocable(summary);
    }
}
