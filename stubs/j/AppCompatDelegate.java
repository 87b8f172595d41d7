// Stand-in for appcompat's AppCompatDelegate (the name j.AppCompatDelegate the restored code uses; appcompat is not served): the per-app locale statics.
package j;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import k3.LocaleListCompat;

public class AppCompatDelegate {
    /** The locales asked for below API 33 (kept in memory, as appcompat keeps them before it stores them). */
    public static LocaleListCompat sRequestedAppLocales = null;
    public static final Object sAppLocalesStorageSyncLock = new Object();

    public static LocaleListCompat getApplicationLocales() {
        if (Build.VERSION.SDK_INT >= 33) {
            Object localeManager = getLocaleManagerForApplication();
            if (localeManager != null) {
                return LocaleListCompat.wrap(Api33Impl.localeManagerGetApplicationLocales(localeManager));
            }
        } else if (sRequestedAppLocales != null) {
            return sRequestedAppLocales;
        }
        return LocaleListCompat.getEmptyLocaleList();
    }

    /** The system LocaleManager of the running application (appcompat finds it through an active delegate's context). */
    public static Object getLocaleManagerForApplication() {
        Context context = currentApplication();
        return context == null ? null : context.getSystemService(Context.LOCALE_SERVICE);
    }

    /** No appcompat delegates exist here (the activities are not AppCompatActivity), so there is none to update. */
    public static void applyLocalesToActiveDelegates() {
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static final class Api24Impl {
        public static LocaleList localeListForLanguageTags(String tags) {
            return LocaleList.forLanguageTags(tags);
        }
    }

    public static final class Api33Impl {
        public static void localeManagerSetApplicationLocales(Object localeManager, LocaleList locales) {
            ((LocaleManager) localeManager).setApplicationLocales(locales);
        }

        public static LocaleList localeManagerGetApplicationLocales(Object localeManager) {
            return ((LocaleManager) localeManager).getApplicationLocales();
        }
    }
}
