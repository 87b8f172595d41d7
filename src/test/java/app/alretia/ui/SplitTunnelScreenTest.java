package app.alretia.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import androidx.lifecycle.ViewModelProvider;
import app.auth.AppComponent;
import app.cache.AppSettings;
import app.cache.AppSettingsStore;
import app.cache.AwgSettings;
import app.main.AppInfo;
import app.main.ListenerSet;
import app.main.VpnViewModel;
import app.tasks.ReaderTask;
import com.example.commercial_vpn.MainActivity;
import java.util.Collections;
import java.util.function.Supplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import host.AppRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * The split tunnel settings (job 29) as the screen saves them: its view model comes from the
 * screen's factory (AppComponent kind 1) in the activity's store and lists the launchable apps, the mode tabs' callback
 * (ListenerSet kind 14) and an app row's toggle (ReaderTask kind 2) write the settings store, and
 * the view model's flows, which the screen shows, read them back.
 */
@RunWith(AppRunner.class)
public class SplitTunnelScreenTest {
    @Test
    public void modeAndAppChosenOnTheScreenAreSavedAndShown() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        browser.nonLocalizedLabel = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), browser);
        VpnViewModel viewModel = new ViewModelProvider(activity, new AppComponent(activity.getApplication(), 1)).get(VpnViewModel.class);
        // the screen's list: the launchable apps other than this one
        await(() -> Boolean.FALSE.equals(viewModel.loading.getValue()) ? true : null);
        AppInfo listed = (AppInfo) ((java.util.List<?>) viewModel.apps.getValue()).get(0);
        assertEquals("org.example.browser", listed.packageName);
        assertEquals(AwgSettings.OFF, viewModel.awgSettings.getValue());

        new ListenerSet(14, viewModel).j(1);
        new ReaderTask(viewModel, 2, listed).invoke();
        await(() -> ((java.util.Set<?>) viewModel.selectedApps.getValue()).equals(Collections.singleton("org.example.browser"))
                && viewModel.awgSettings.getValue() == AwgSettings.EXCLUDE ? true : null);
        AppSettings saved = (AppSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(new AppSettingsStore(activity).getSettingsFlow(), cont));
        assertEquals(AwgSettings.EXCLUDE, saved.alreTiaMode);
        assertEquals(Collections.singleton("org.example.browser"), saved.alreTiaApps);

        // a second tap on the row takes the app out again
        new ReaderTask(viewModel, 2, new AppInfo("org.example.browser", "Browser")).invoke();
        await(() -> ((java.util.Set<?>) viewModel.selectedApps.getValue()).isEmpty() ? true : null);
    }

    static void await(Supplier<Boolean> probe) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (probe.get() != null) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }
}
