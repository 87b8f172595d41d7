package app.trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import java.text.SimpleDateFormat;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The support links (job 28): the support chat opens Telegram, or its web link when no app handles
 * tg://; the subscription link opens the provider's site. Each outcome is one line in the app log.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportLinkOpenerTest {
    @Test
    public void supportChatFallsBackToTheWebLinkAndSubscriptionOpensTheSite() {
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
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ROOT);
        b1.v_2 log = new b1.v_2();

        new SupportLinkOpener(app, null, format, log).a();
        assertEquals(Uri.parse("https://t.me/ExampleSupport"), shadowOf(app).getNextStartedActivity().getData());
        assertTrue(String.valueOf(log), ((String) log.get(0)).endsWith("Поддержка: Telegram не установлен — открыта ссылка в браузере."));

        new SupportLinkOpener(null, format, log, app).a();
        assertEquals(Uri.parse("https://provider.example"), shadowOf(app).getNextStartedActivity().getData());
        assertTrue(String.valueOf(log), ((String) log.get(1)).endsWith("Подписка: открыт сайт."));
    }
}
