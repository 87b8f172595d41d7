package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import host.AppRunner;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import r0.UiNode;
import r0.o_2;
import server.ControlPlaneServer;

/**
 * The main screen (job 2) and the sign-in screens (job 30) from the launcher: signed out, the
 * passwordless sign-in shows; an email code sign-up through its controls signs in, and the shell
 * then shows the bottom bar's four tabs, each opening its route; the screens (job 31): split
 * tunneling from settings, device management from the account screen (the logs screen:
 * app.vpn.monitor.AppLogTest); the account badge (jobs 11, 28) unpaid, then paid; the account
 * screen's sign-out (job 9) returns to the sign-in screen. The sign-in loads the access status: an unpaid
 * account's first Connect opens the pricing page.
 */
@RunWith(AppRunner.class)
public class MainScreenTest {

    @Test
    public void signsInThroughTheAuthScreenThenShowsTheShell() throws Exception {
        String email = "ui-" + UUID.randomUUID() + "@example.com";
        Activity activity = signIn(email);
        o_2 screen = o_2.current;

        // Jobs 11 and 24: the sign-in loads the access status with no tap; an unpaid account's first Connect opens the pricing page.
        for (int i = 0; i < 50 && screen.find("Upgrade") == null; i++) settle(100);
        assertNotNull(screen.dump(), screen.find("Upgrade"));
        assertTrue(screen.click("Connect"));
        assertEquals("https://provider.example/#pricing", shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());

        // Signed in: the shell, its four tabs, each opening its route.
        assertTrue(tab(screen, "Home").checked);
        String[][] routes = {{"Servers", "Search servers"}, {"Settings", "Logs"}, {"Account", "Devices"}, {"Home", "Home"}};
        for (String[] route : routes) {
            assertTrue(screen.click(tab(screen, route[0])));
            settle(300);
            assertTrue(route[0], tab(screen, route[0]).checked);
            assertNotNull(route[1], screen.findField(route[1]) != null ? screen.findField(route[1]) : screen.find(route[1]));
        }
        // Jobs 11 and 28: the account screen's badge follows the access status, read again on entering it.
        assertTrue(screen.click(tab(screen, "Account")));
        settle(300);
        assertNotNull(screen.find("Inactive"));
        ControlPlaneServer.setPaid(email, true);
        assertTrue(screen.click(tab(screen, "Home")));
        settle(300);
        assertTrue(screen.click(tab(screen, "Account")));
        for (int i = 0; i < 50 && screen.find("Active") == null; i++) settle(100);
        assertNotNull(screen.find("Active"));
        assertTrue(screen.click(tab(screen, "Settings")));
        settle(300);
        assertTrue(screen.click(screen.find("Split tunneling Choose which apps use the VPN")));
        settle(300);
        assertNotNull(screen.find("Exclude"));
        assertTrue(screen.click("Back"));
        settle(300);
        assertTrue(screen.click(tab(screen, "Account")));
        settle(300);
        assertTrue(screen.click("Devices"));
        settle(1000);
        for (int i = 0; i < 50 && screen.find("This device") == null; i++) settle(100);
        assertNotNull(screen.find("This device"));

        // Job 9: the account screen's sign-out stops and signs out; the sign-in screen shows again.
        activity.onBackPressed();
        settle(300);
        assertTrue(screen.click("Sign out"));
        for (int i = 0; i < 100 && screen.find("Sign in") == null; i++) settle(100);
        assertNotNull(screen.find("Sign in"));
    }

    /** A wrong email code: the server's invalid_code (its error body) shows as "Invalid code." on the code step. */
    @Test
    public void aWrongCodeShowsInvalidCode() throws Exception {
        Activity activity = launch();
        o_2 screen = o_2.current;
        String code = sendCode(screen, "wrong-" + UUID.randomUUID() + "@example.com");
        // Typed key by key into the field's view: each key recomposes, and the rebuilt field keeps the focus and cursor.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertTrue(field(activity.getWindow().getDecorView(), "Code").requestFocus());
        for (char key : wrong.toCharArray()) {
            EditText focused = (EditText) activity.getWindow().getCurrentFocus();
            focused.getText().insert(focused.getSelectionStart(), String.valueOf(key));
            settle(50);
        }
        assertEquals(wrong, screen.findField("Code").text);
        assertTrue(screen.click("Verify"));
        for (int i = 0; i < 50 && screen.find("Invalid code.") == null; i++) settle(100);
        assertNotNull(screen.dump(), screen.find("Invalid code."));
    }

    /**
     * Starts the app from its launcher intent as a new process would and signs up by email code
     * through the sign-in screen's controls; returns the activity, whose screen (o_2.current) shows
     * the shell.
     */
    public static Activity signIn() throws Exception {
        return signIn("ui-" + UUID.randomUUID() + "@example.com");
    }

    /** The same, for the given email. */
    public static Activity signIn(String email) throws Exception {
        Activity activity = launch();
        o_2 screen = o_2.current;
        String code = sendCode(screen, email);
        assertTrue(screen.type("Code", code));
        settle(100);
        assertTrue(screen.click("Verify"));
        for (int i = 0; i < 100 && screen.find("Sign in") != null; i++) settle(100);
        assertNull(screen.find("Sign in"));
        return activity;
    }

    /** Starts the app from its launcher intent as a new process would: the sign-in screen shows. */
    static Activity launch() throws Exception {
        // A new process: no account store an earlier test built (and signed in) in this sandbox.
        app.auth3.DeviceManagementProvider.activationRepository = null;
        app.auth3.DeviceManagementProvider.deviceManager = null;
        app.auth3.DeviceManagementProvider.sessionStore = null;
        app.auth3.DeviceManagementProvider.storage = null;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        settle(500);
        assertNotNull(o_2.current.find("Sign in"));
        assertNull(o_2.current.find("Log out"));
        return activity;
    }

    /** Types the email, consents (a new account) and sends the code; returns the code the server sent once the code step shows. */
    static String sendCode(o_2 screen, String email) throws Exception {
        assertTrue(screen.type("Email", email));
        settle(100);
        if (node(screen, "checkbox") != null) screen.click(node(screen, "checkbox"));
        // A code sent earlier to this email (an account's other devices) is not this sign-in's.
        String earlier = ControlPlaneServer.get().lastCode(email);
        assertTrue(screen.click("Send code"));
        String code = null;
        for (int i = 0; i < 100 && ((code = ControlPlaneServer.get().lastCode(email)) == null || code.equals(earlier)); i++) settle(100);
        assertNotNull(code);
        for (int i = 0; i < 50 && screen.findField("Code") == null; i++) settle(100);
        return code;
    }

    /** The shown EditText whose hint is label. */
    static EditText field(View view, String label) {
        if (view instanceof EditText && label.equals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The bottom bar's tab (the last one showing name). */
    public static UiNode tab(o_2 screen, String name) {
        UiNode found = null;
        for (UiNode n : screen.visibleNodes()) if ("tab".equals(n.kind) && name.equals(n.shownText())) found = n;
        return found;
    }

    public static int count(o_2 screen, String kind) {
        int n = 0;
        for (UiNode node : screen.visibleNodes()) if (kind.equals(node.kind)) n++;
        return n;
    }

    static UiNode node(o_2 screen, String kind) {
        for (UiNode n : screen.visibleNodes()) if (kind.equals(n.kind)) return n;
        return null;
    }

    public static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }
}
