package app.trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import host.AppRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import r0.o_2;
import start.MainScreenTest;

/**
 * The support links (job 28) from the signed-in screens: the settings screen's Telegram opens the
 * support chat, or its web link when no app handles tg://; the account screen's "Manage on
 * website" opens the provider's site. Each outcome is one line on the logs screen.
 */
@RunWith(AppRunner.class)
public class SupportLinkOpenerTest {
    @Test
    public void supportChatFallsBackToTheWebLinkAndSubscriptionOpensTheSite() throws Exception {
        MainScreenTest.signIn();
        o_2 screen = o_2.current;
        Application app = RuntimeEnvironment.getApplication();
        // Only a browser is installed: an intent nothing resolves fails as on a device.
        shadowOf(app).checkActivities(true);
        for (String url : new String[]{"https://t.me/ExampleSupport", "https://provider.example"}) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "org.example.browser";
            browser.activityInfo.name = "Browser";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }

        assertTrue(screen.click(MainScreenTest.tab(screen, "Settings")));
        MainScreenTest.settle(300);
        assertTrue(screen.click("Telegram"));
        assertEquals(Uri.parse("https://t.me/ExampleSupport"), shadowOf(app).getNextStartedActivity().getData());
        assertTrue(screen.click(MainScreenTest.tab(screen, "Account")));
        MainScreenTest.settle(300);
        assertTrue(screen.click("Manage on website"));
        assertEquals(Uri.parse("https://provider.example"), shadowOf(app).getNextStartedActivity().getData());

        assertTrue(screen.click(MainScreenTest.tab(screen, "Settings")));
        MainScreenTest.settle(300);
        assertTrue(screen.click("Logs"));
        MainScreenTest.settle(300);
        String shown = screen.dump();
        assertTrue(shown, shown.contains("Поддержка: Telegram не установлен — открыта ссылка в браузере."));
        assertTrue(shown, shown.contains("Подписка: открыт сайт."));
    }
}
