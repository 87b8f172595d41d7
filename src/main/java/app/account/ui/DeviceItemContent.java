/*
 * Builds the content for one list position. The index selects a ManagedDevice from devices, and
 * that device, the shared summary and the display flags go into a DeviceItemRow that becomes the
 * body of AccountScreens.DeviceCard. Only the device and its tag vary between positions.
 */
package app.account.ui;

import app.theme.PulsePalette;
import com.example.commercial_vpn.auth.DeviceManagementSummary;
import com.example.commercial_vpn.auth.ManagedDevice;

import java.util.List;

// Lazy list item content: renders one card per managed device.
public final class DeviceItemContent extends z7.k implements y7.g
{

    public final List devices;
    public final DeviceManagementSummary summary;
    public final boolean expanded;
    public final PulsePalette actions;
    public final Long timestamp;
    public final boolean canRemove;
    public final y7.c_2 onSelect;

    public DeviceItemContent(List devices, DeviceManagementSummary summary, boolean expanded, PulsePalette actions, Long timestamp, boolean canRemove, y7.c_2 onSelect) {
        super(4);
        this.devices = devices;
        this.summary = summary;
        this.expanded = expanded;
        this.actions = actions;
        this.timestamp = timestamp;
        this.canRemove = canRemove;
        this.onSelect = onSelect;
    }

    @Override
    public final Object p(Object o, Object o1, Object o2, Object o3) {
        z.b_2 itemScope = (z.b_2) o;
        int index = ((Number) o1).intValue();
        r0.o_2 composer = (r0.o_2) o2;
        int changed = ((Number) o3).intValue();
        // dirty gathers change bits. When the caller left the bits worth 6 clear, bit 4 or bit 2
        // records whether composer.f(itemScope) reported a change; the skip test below does the
        // same for index with bits 32 or 16.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipping needs the masked bits to equal 146 (128+16+2). Example: changed 0x80 with no
        // reported change gives 130, then 130|16 = 146, so composer.D() decides. changed 0 never
        // reaches 146, because bit 128 stays clear.
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            ManagedDevice device = (ManagedDevice) devices.get(index);
            composer.W(52074105);
            DeviceManagementSummary currentSummary = summary;
            // A null summary ends the item early with a null result and no card.
            if (currentSummary == null) {
                androidx.lifecycle.h0_2.t("Required value was null.");
                return null;
            }
            boolean isCurrent = device.is_current();
            // The tag comes from the device id, for example id 7 gives device-7, and is attached
            // to d1.n_2.a.
            String tag = "device-" + device.getId();
            d1.q_2 modifier = androidx.compose.ui.platform.a_2.a(d1.n_2.a, tag);
            AccountScreens.DeviceCard(expanded, modifier, isCurrent,
                    z0.b_2.c(-1100960415, new DeviceItemRow(device, actions, timestamp, currentSummary, canRemove, onSelect, expanded), composer),
                    composer, 3072, 0);
            composer.q(false);
        }
        return j7.m_2.a;
    }
}
