// Stand-in for the DecimalFormatSymbols lookup TextViewCompat makes (the name textcompat.LocaleCompat the restored code uses).
package textcompat;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

public final class LocaleCompat {
    private LocaleCompat() {
    }

    public static DecimalFormatSymbols localeScript(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
