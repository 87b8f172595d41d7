package app.account.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import app.theme.PaletteFactory;

import com.example.commercial_vpn.auth.DeviceManagementSummary;
import com.example.commercial_vpn.auth.ManagedDevice;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import r0.o_2;

/** Device management's summary card (job 31): device count, slots against the limit, the read-only notice. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSummaryCardTest {

    private static o_2 compose(Integer limit, Boolean readOnly) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ManagedDevice phone = new ManagedDevice(7L, "Phone", "2026-01-02T10:00:00Z", "2026-01-03T10:00:00Z", true, "active");
        DeviceManagementSummary summary = new DeviceManagementSummary(limit, 1, "inst-1", true, List.of(phone), readOnly, true);
        o_2 composer = new o_2();
        composer.provideActivity(activity);
        composer.setContent((y7.e_2) (c, changed) -> {
            new DeviceManagementContent3(true, PaletteFactory.createPalette(true), summary).g(new z.b_2(), c, 0);
            return j7.m_2.a;
        });
        return composer;
    }

    @Test
    public void showsSlotsAgainstAKnownLimit() {
        o_2 composer = compose(5, null);
        assertNotNull(composer.find("Account devices"));
        assertNotNull(composer.find("1 device"));
        assertNotNull(composer.find("1 of 5 devices used"));
        assertNull(composer.findTag("devices-read-only"));
    }

    @Test
    public void unknownAndUnlimitedLimitsAndTheReadOnlyNotice() {
        assertNotNull(compose(null, false).find("1 of unknown devices used"));
        o_2 unlimited = compose(0, true);
        assertNotNull(unlimited.find("1 of unlimited devices used"));
        assertNotNull(unlimited.findTag("devices-read-only"));
    }
}
