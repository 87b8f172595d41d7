package ui.metrics;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import app.vpn.ui.VpnUiKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import r0.o_2;

/** The ping quality of the home status and the server rows (job 24): its label by the latency bands, none while unknown. */
@RunWith(RobolectricTestRunner.class)
public class PingQualityIndicatorTest {

    private static o_2 compose(Integer pingMs) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        o_2 composer = new o_2();
        composer.provideActivity(activity);
        composer.setContent((y7.e_2) (c, changed) -> {
            VpnUiKt.PingIndicator(pingMs, PingQualityIndicator.barHeightsShort, (o_2) c, 0, 0);
            return j7.m_2.a;
        });
        return composer;
    }

    @Test
    public void labelFollowsTheLatencyBands() {
        assertNotNull(compose(50).find("Excellent"));
        assertNotNull(compose(51).find("Good"));
        assertNotNull(compose(150).find("Good"));
        assertNotNull(compose(151).find("Weak"));
        o_2 unknown = compose(null);
        assertNull(unknown.find("Excellent"));
        assertNull(unknown.find("Good"));
        assertNull(unknown.find("Weak"));
    }
}
