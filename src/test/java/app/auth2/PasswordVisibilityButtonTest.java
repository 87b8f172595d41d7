package app.auth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.theme.PaletteFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import r0.o_2;

/** The sign-in form's password visibility button (job 30): a tap shows the password, a second hides it; off while signing in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordVisibilityButtonTest {

    private static o_2 compose(r0.a1_2<Object> visible, boolean loading) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        r0.a1_2<Object> uiState = new r0.a1_2<>(new LoginUiState("user@example.com", "secret", loading, false, null, null, null, false, null));
        o_2 composer = new o_2();
        composer.provideActivity(activity);
        composer.setContent((y7.e_2) (c, changed) -> {
            new AuthScreenContent(visible, uiState, PaletteFactory.createPalette(true), 0).h(c, 0);
            return j7.m_2.a;
        });
        return composer;
    }

    @Test
    public void tapsShowThenHideThePassword() {
        r0.a1_2<Object> visible = new r0.a1_2<>(Boolean.FALSE);
        o_2 composer = compose(visible, false);
        assertTrue(composer.click("Show password"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, visible.getValue());
        assertTrue(composer.click("Hide password"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, visible.getValue());
        assertNotNull(composer.find("Show password"));
    }

    @Test
    public void isOffWhileSigningIn() {
        r0.a1_2<Object> visible = new r0.a1_2<>(Boolean.FALSE);
        assertFalse(compose(visible, true).click("Show password"));
        assertEquals(Boolean.FALSE, visible.getValue());
    }
}
