// Stand-in for androidx.core.os.LocaleListCompat (the name k3.LocaleListCompat the restored code uses): wraps the served, final class.
package k3;

import android.os.LocaleList;

public final class LocaleListCompat {
    public final androidx.core.os.LocaleListCompat impl;

    private LocaleListCompat(androidx.core.os.LocaleListCompat impl) {
        this.impl = impl;
    }

    public static LocaleListCompat forLanguageTags(String tags) {
        return new LocaleListCompat(androidx.core.os.LocaleListCompat.forLanguageTags(tags));
    }

    public static LocaleListCompat wrap(LocaleList list) {
        return new LocaleListCompat(androidx.core.os.LocaleListCompat.wrap(list));
    }

    public static LocaleListCompat getEmptyLocaleList() {
        return new LocaleListCompat(androidx.core.os.LocaleListCompat.getEmptyLocaleList());
    }

    public String toLanguageTags() {
        return impl.toLanguageTags();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListCompat && impl.equals(((LocaleListCompat) other).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @Override
    public String toString() {
        return impl.toString();
    }
}
