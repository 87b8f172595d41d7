package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pulseflow.vpn.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import r0.UiNode;
import r0.o_2;

/** Device management's message card (job 31): the message, and a retry button that is off while loading. */
@RunWith(RobolectricTestRunner.class)
public class DevicesRetryContentTest {

    private static o_2 compose(boolean showRetry, boolean loading, AtomicInteger retries) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        y7.a_2 onRetry = () -> {
            retries.incrementAndGet();
            return j7.m_2.a;
        };
        o_2 composer = new o_2();
        composer.provideActivity(activity);
        composer.setContent((y7.e_2) (c, changed) -> {
            new DeviceManagementMessageCard(true, R.string.device_management_limited, showRetry, loading, onRetry).g(new z.b_2(), c, 0);
            return j7.m_2.a;
        });
        return composer;
    }

    @Test
    public void retriesWhenNotLoading() {
        AtomicInteger retries = new AtomicInteger();
        o_2 composer = compose(true, false, retries);
        assertNotNull(composer.find("Device management is limited right now."));
        UiNode retry = composer.findTag("devices-retry");
        assertTrue(retry.enabled);
        assertTrue(composer.click("Retry"));
        assertEquals(1, retries.get());
    }

    @Test
    public void retryIsOffWhileLoadingAndAbsentWhenNotOffered() {
        AtomicInteger retries = new AtomicInteger();
        o_2 loading = compose(true, true, retries);
        assertFalse(loading.findTag("devices-retry").enabled);
        assertFalse(loading.click("Retry"));
        assertNull(compose(false, false, retries).findTag("devices-retry"));
        assertEquals(0, retries.get());
    }
}
