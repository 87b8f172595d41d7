package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.theme.PaletteFactory;

import com.example.commercial_vpn.auth.DeviceManagementSummary;
import com.example.commercial_vpn.auth.ManagedDevice;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import r0.o_2;

/** A device row of device management (jobs 10, 31): the current device's badge, and revoke where the list allows it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceItemRowTest {

    private final List<Object> removed = new ArrayList<>();

    private o_2 compose(ManagedDevice device, Boolean readOnly, boolean loading) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceManagementSummary summary = new DeviceManagementSummary(3, 2, "inst-1", false, List.of(device), readOnly, true);
        y7.c_2 onRemove = d -> {
            removed.add(d);
            return j7.m_2.a;
        };
        o_2 composer = new o_2();
        composer.provideActivity(activity);
        composer.setContent((y7.e_2) (c, changed) -> {
            new DeviceItemRow(device, PaletteFactory.createPalette(true), null, summary, loading, onRemove, false).g(y.w_2.a, c, 0);
            return j7.m_2.a;
        });
        return composer;
    }

    @Test
    public void anotherDeviceCanBeRemoved() {
        ManagedDevice tablet = new ManagedDevice(8L, "Tablet", "2026-01-02T10:00:00Z", "2026-01-03T10:00:00Z", false, "active");
        o_2 composer = compose(tablet, false, false);
        assertNotNull(composer.find("Tablet"));
        assertNull(composer.findTag("device-current-8"));
        assertTrue(composer.click("Remove"));
        assertEquals(List.of(tablet), removed);
    }

    @Test
    public void noRemovalForTheCurrentDeviceAReadOnlyListOrWhileLoading() {
        ManagedDevice phone = new ManagedDevice(7L, "Phone", "2026-01-02T10:00:00Z", "2026-01-03T10:00:00Z", true, "active");
        o_2 current = compose(phone, false, false);
        assertNotNull(current.findTag("device-current-7"));
        assertNull(current.findTag("device-revoke-7"));
        ManagedDevice tablet = new ManagedDevice(8L, "Tablet", "2026-01-02T10:00:00Z", "2026-01-03T10:00:00Z", false, "revoke_pending");
        assertNull(compose(tablet, true, false).findTag("device-revoke-8"));
        o_2 loading = compose(tablet, false, true);
        assertNotNull(loading.find("Removal pending"));
        assertFalse(loading.findTag("device-revoke-8").enabled);
        assertFalse(loading.click("Retry removal"));
        assertTrue(removed.isEmpty());
    }
}
