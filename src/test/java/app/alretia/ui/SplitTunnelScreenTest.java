package app.alretia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import androidx.lifecycle.ViewModelProvider;
import app.auth.AppComponent;
import app.cache.AppSettings;
import app.cache.AppSettingsStore;
import app.cache.AwgSettings;
import app.main.VpnViewModel;
import com.example.commercial_vpn.MainActivity;
import java.util.Collections;
import java.util.function.Supplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import host.AppRunner;
import host.MainLooperKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import r0.o_2;
import start.MainScreenTest;

/**
 * The split tunnel settings (job 29) as the signed-in app's screen saves them: its view model comes from the
 * screen's factory (AppComponent kind 1) in the activity's store and lists the launchable apps; tapping a mode tab
 * (ListenerSet kind 14) and an app row (ReaderTask kind 2) writes the settings store, and
 * the view model's flows, which the screen shows, read them back.
 */
@RunWith(AppRunner.class)
public class SplitTunnelScreenTest {
    @Test
    public void modeAndAppChosenOnTheScreenAreSavedAndShown() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), browser);
        MainActivity activity = (MainActivity) MainScreenTest.signIn();
        o_2 screen = o_2.current;
        assertTrue(screen.click(MainScreenTest.tab(screen, "Settings")));
        MainScreenTest.settle(300);
        assertTrue(screen.click(screen.find("Split tunneling Choose which apps use the VPN")));
        MainScreenTest.settle(300);
        VpnViewModel viewModel = new ViewModelProvider(activity, new AppComponent(app, 1)).get(VpnViewModel.class);
        assertEquals(AwgSettings.OFF, viewModel.awgSettings.getValue());

        // the Exclude tab, then the listed app's row (labelled by its package name: no installed package gives one)
        assertTrue(screen.click("Exclude"));
        await(() -> screen.find("org.example.browser") != null ? true : null);
        assertTrue(screen.click("org.example.browser"));
        await(() -> ((java.util.Set<?>) viewModel.selectedApps.getValue()).equals(Collections.singleton("org.example.browser"))
                && viewModel.awgSettings.getValue() == AwgSettings.EXCLUDE ? true : null);
        AppSettings saved = (AppSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(new AppSettingsStore(activity).getSettingsFlow(), cont));
        assertEquals(AwgSettings.EXCLUDE, saved.alreTiaMode);
        assertEquals(Collections.singleton("org.example.browser"), saved.alreTiaApps);

        // a second tap on the row takes the app out again
        assertTrue(screen.click("org.example.browser"));
        await(() -> ((java.util.Set<?>) viewModel.selectedApps.getValue()).isEmpty() ? true : null);
    }

    static void await(Supplier<Boolean> probe) {
        MainLooperKt.awaitOnMainLooper("the split tunnel state", () -> probe.get() != null);
    }
}
