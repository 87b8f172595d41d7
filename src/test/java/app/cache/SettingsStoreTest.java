package app.cache;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings written to the app's preferences store come back through the stores' flows (job 29). */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    static Object first(m8.i_2 flow) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, cont));
    }

    static void edit(Application app, Function2<a4.c_2, Object, Object> block) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> SettingsDataStore.getDataStore2(app).a((p, c) -> block.invoke((a4.c_2) p, c), cont));
    }

    @Test
    public void settingsAndLanguageRoundTripThroughTheSharedStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettingsStore store = new AppSettingsStore(app);
        assertEquals(new AppSettings(), first(store.getSettingsFlow()));
        LanguageTagStore language = new LanguageTagStore(app);
        assertEquals("", first(language.getLanguageTagFlow()));

        edit(app, (p, c) -> {
            p.e(store.autoConnectKey, true);
            p.e(store.serverSelectionModeKey, "MANUAL");
            p.e(store.selectedServerIdKey, "7");
            p.e(store.selectedServerProtocolKey, "stealth");
            p.e(store.alreTiaModeKey, "EXCLUDE");
            p.e(store.alreTiaAppsKey, Collections.singleton("org.example.browser"));
            p.e(language.languageTagKey, "de");
            return kotlin.Unit.INSTANCE;
        });
        AppSettings expected = new AppSettings(true, ServerSelectionMode.MANUAL, 7, "stealth", AwgSettings.EXCLUDE,
                Collections.singleton("org.example.browser"));
        // a new store instance reads the same process-wide store
        assertEquals(expected, first(new AppSettingsStore(app).getSettingsFlow()));
        assertEquals("de", first(language.getLanguageTagFlow()));

        // removing keys returns to the defaults
        edit(app, (p, c) -> {
            p.d(store.autoConnectKey);
            p.d(store.alreTiaModeKey);
            p.d(store.alreTiaAppsKey);
            p.d(store.selectedServerIdKey);
            p.d(store.selectedServerProtocolKey);
            p.d(store.serverSelectionModeKey);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(new AppSettings(), first(store.getSettingsFlow()));
    }
}
