package app.auth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import r0.UiNode;
import r0.o_2;

/** The passwordless submit button's content (job 30): its label, the retry label, the spinner while loading. */
@RunWith(RobolectricTestRunner.class)
public class AuthSubmitContentTest {

    private static o_2 compose(boolean loading, boolean retry, AtomicInteger clicks) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        o_2 composer = new o_2();
        composer.provideActivity(activity);
        y7.a_2 onClick = () -> {
            clicks.incrementAndGet();
            return j7.m_2.a;
        };
        composer.setContent((y7.e_2) (c, changed) -> {
            o0.k2_2.b(onClick, null, true, null, null, null, null, null,
                    z0.b_2.c(1, new AuthSubmitContent(0, loading, retry), (o_2) c), (o_2) c, 805306368, 510);
            return j7.m_2.a;
        });
        return composer;
    }

    @Test
    public void showsSendCodeAndSubmits() {
        AtomicInteger clicks = new AtomicInteger();
        o_2 composer = compose(false, false, clicks);
        assertTrue(composer.click("Send code"));
        assertEquals(1, clicks.get());
        assertNull(composer.find("Retry"));
    }

    @Test
    public void showsRetryAfterAFailureAndASpinnerWhileLoading() {
        AtomicInteger clicks = new AtomicInteger();
        assertNotNull(compose(false, true, clicks).find("Retry"));
        o_2 loading = compose(true, false, clicks);
        assertNull(loading.find("Send code"));
        UiNode button = loading.root().children.get(0);
        assertEquals("progress", button.children.get(0).kind);
    }
}
