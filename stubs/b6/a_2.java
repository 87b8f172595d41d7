// Stand-in for the merged suspend block the restored code calls b6.a_2: kinds 1 to 4 are the settings edits the language, split tunnel
// and server screens save (DataStore edit transforms over the MutablePreferences a4.c_2); kind 12 appends the connection
// log's events to the app log; the others are Compose and logging internals not called at run time.
package b6;

import app.cache.AppSettingsStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class a_2 implements Function2<Object, Continuation<? super Object>, Object> {
    private final Object owner;
    private final Object value;
    private final int kind;

    public a_2(Object owner, Object value, Object completion, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object prefs, Continuation<? super Object> continuation) {
        if (kind == 12) {
            // the connection controller's log events (CoroutineTask mode 19): each line goes to the app log
            com.example.commercial_vpn.MainActivity.appendLog((java.text.SimpleDateFormat) owner, (java.util.List) value, (String) prefs);
            return kotlin.Unit.INSTANCE;
        }
        a4.c_2 preferences = (a4.c_2) prefs;
        switch (kind) {
            case 1: {
                // the app language tag
                app.cache.LanguageTagStore store = (app.cache.LanguageTagStore) owner;
                preferences.e(store.languageTagKey, value);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // the server selection mode, stored by name
                AppSettingsStore store = (AppSettingsStore) owner;
                preferences.e(store.serverSelectionModeKey, ((Enum) value).name());
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // the apps the split tunnel mode applies to
                AppSettingsStore store = (AppSettingsStore) owner;
                preferences.e(store.alreTiaAppsKey, value);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // the split tunnel mode, stored by name
                AppSettingsStore store = (AppSettingsStore) owner;
                preferences.e(store.alreTiaModeKey, ((Enum) value).name());
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("b6.a_2 kind " + kind);
        }
    }
}
