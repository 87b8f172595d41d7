// Stand-in for Compose's Locale (the readable name app.locale.LocaleItem the restored Kotlin uses): a platform java.util.Locale.
package app.locale;

public final class LocaleItem {
    public final java.util.Locale platformLocale;

    public LocaleItem(java.util.Locale platformLocale) {
        this.platformLocale = platformLocale;
    }
}
