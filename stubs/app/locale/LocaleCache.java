// Stand-in for Compose's AndroidLocaleDelegate (the readable name app.locale.LocaleCache the restored Kotlin uses): the platform default LocaleList and the list built from it, under one lock.
package app.locale;

public final class LocaleCache {
    public static final LocaleCache instance = new LocaleCache();

    public final Object lock = new Object();
    public android.os.LocaleList cachedLocaleList;
    public LocaleListHolder cachedList;
}
