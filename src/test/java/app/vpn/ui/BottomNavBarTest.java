package app.vpn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import r0.UiNode;
import r0.o_2;

/** The shell's bottom bar (job 2): four tabs, the current route's tab on, a tap navigates to its route. */
@RunWith(RobolectricTestRunner.class)
public class BottomNavBarTest {

    @Test
    public void marksTheCurrentRouteAndNavigatesOnATap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> routes = new ArrayList<>();
        functions.BooleanSource onNavigate = new functions.BooleanSource() {
            @Override
            public Object invoke(Object route) {
                routes.add(route);
                return j7.m_2.a;
            }
        };
        o_2 composer = new o_2();
        composer.provideActivity(activity);
        composer.setContent((y7.e_2) (c, changed) -> {
            new BottomNavBar(0, "servers_screen", onNavigate).invoke(y.t0_2.a, c, 0);
            return j7.m_2.a;
        });

        UiNode servers = composer.find("Servers");
        assertTrue(servers.checked);
        assertFalse(composer.find("Home").checked);
        assertFalse(composer.find("Account").checked);
        assertTrue(composer.click("Settings"));
        assertTrue(composer.click("Home"));
        assertEquals(List.of("settings_screen", "main_connection_screen"), routes);
    }
}
