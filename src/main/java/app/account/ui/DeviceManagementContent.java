/*
 * Fills a lazy list scope with the device-management items in a fixed order. The order is: a
 * "limited" item for admins, the summary card, a loading item, an empty-state label, one item per
 * device, an activation card and a message card. Each optional item is added under its string key
 * only when its condition holds. The per-device items are always added, with their count taken
 * from $devices. The constructor's flags, summary, palette and callbacks are handed to the content
 * classes that render each item.
 */
package app.account.ui;

import app.main.ResultMapper;
import app.navigation.internal.KeyedItemLambda;
import app.theme.PulsePalette;

import com.example.commercial_vpn.auth.DeviceManagementSummary;
import com.example.commercial_vpn.auth.ManagedDevice;

import java.util.List;

/**
 * The class is built per call with the screen state. j must add items in the order shown, because
 * list position follows call order.
 */
public final class DeviceManagementContent implements y7.c_2 {
    public final boolean $compact;
    public final Long $deviceId;
    public final y7.a_2 $onActivate;
    public final y7.a_2 $onMessage;
    public final y7.c_2 $onRevoke;
    public final Integer $messageCode;
    public final boolean $isLoading;
    public final boolean $showActivation;
    public final PulsePalette $theme;
    public final DeviceManagementSummary $summary;
    public final List<ManagedDevice> $devices;
    public final boolean $isAdmin;

    public DeviceManagementContent(boolean isAdmin, DeviceManagementSummary summary, boolean isLoading, List<ManagedDevice> devices, Integer messageCode, boolean compact, PulsePalette theme, Long deviceId, y7.c_2 onRevoke, y7.a_2 onActivate, boolean showActivation, y7.a_2 onMessage) {
        this.$isAdmin = isAdmin;
        this.$summary = summary;
        this.$isLoading = isLoading;
        this.$devices = devices;
        this.$messageCode = messageCode;
        this.$compact = compact;
        this.$theme = theme;
        this.$deviceId = deviceId;
        this.$onRevoke = onRevoke;
        this.$onActivate = onActivate;
        this.$showActivation = showActivation;
        this.$onMessage = onMessage;
    }

    @Override
    public final Object j(Object obj) {
        z.e_2 listScope = (z.e_2) obj;
        listScope.getClass();
        if (this.$isAdmin) {
            DeviceManagementLabel label = new DeviceManagementLabel(1, this.$compact);
            z.e_2.a(listScope, "limited", new z0.a_2(-1940577084, label, true), 2);
        }
        if (this.$summary != null) {
            DeviceManagementContent3 content3 = new DeviceManagementContent3(this.$compact, this.$theme, this.$summary);
            z.e_2.a(listScope, "summary", new z0.a_2(1339074807, content3, true), 2);
        }
        if (this.$isLoading) {
            DeviceManagementLoadingContent loading = new DeviceManagementLoadingContent(this.$compact, this.$theme, 1);
            z.e_2.a(listScope, "loading", new z0.a_2(1854653741, loading, true), 2);
        }
        DeviceManagementSummary deviceManagementSummary = this.$summary;
        if (deviceManagementSummary != null) {
            List<ManagedDevice> list = deviceManagementSummary.getDevices();
            // The empty label checks the summary's own device list, not $devices. A null summary
            // or null list adds no empty item, and an empty $devices alone adds nothing here.
            if (list != null && list.isEmpty()) {
                DeviceManagementLabel emptyState = new DeviceManagementLabel(0, this.$compact);
                z.e_2.a(listScope, "empty", new z0.a_2(-810347700, emptyState, true), 2);
            }
        }
        // The device item count comes from $devices, so zero devices add zero items. Two
        // KeyedItemLambda instances (variants 14 and 15, built on ResultMapper variants 18 and 19)
        // are passed over the same list, and DeviceItemContent renders each entry.
        int iItemsCount = this.$devices.size();
        ResultMapper result1 = new ResultMapper(18);
        ResultMapper result2 = new ResultMapper(19);
        DeviceItemContent content = new DeviceItemContent(this.$devices, this.$summary, this.$compact, this.$theme, this.$deviceId, this.$isLoading, this.$onRevoke);
        KeyedItemLambda emptyText = new KeyedItemLambda(result1, 14, this.$devices);
        KeyedItemLambda emptyLabel = new KeyedItemLambda(result2, 15, this.$devices);
        listScope.b(iItemsCount, emptyText, emptyLabel, new z0.a_2(-632812321, content, true));
        // The activation card needs both admin access and a summary whose read_only is exactly
        // FALSE. Both TRUE and null skip it.
        if (deviceManagementSummary != null && this.$isAdmin) {
            Boolean bool_read_only = deviceManagementSummary.getRead_only();
            if (z7.j_2.a(bool_read_only, Boolean.FALSE)) {
                DeviceManagementCard card = new DeviceManagementCard(this.$compact, this.$isLoading, this.$summary, this.$onActivate, this.$theme);
                z.e_2.a(listScope, "activation", new z0.a_2(-986698843, card, true), 2);
            }
        }
        // Any non-null code adds the item keyed "message". For example, code 3 is passed as an int
        // along with $showActivation, $isLoading and $onMessage.
        if (this.$messageCode != null) {
            int num = this.$messageCode.intValue();
            DeviceManagementMessageCard card = new DeviceManagementMessageCard(this.$compact, num, this.$showActivation, this.$isLoading, this.$onMessage);
            z.e_2.a(listScope, "message", new z0.a_2(-1601906115, card, true), 2);
        }
        return j7.m_2.a;
    }
}
