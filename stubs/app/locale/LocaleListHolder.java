// Stand-in for Compose's LocaleList (the readable name app.locale.LocaleListHolder the restored Kotlin uses).
package app.locale;

import java.util.List;

public final class LocaleListHolder {
    public final List<LocaleItem> localeList;

    public LocaleListHolder(List<LocaleItem> localeList) {
        this.localeList = localeList;
    }
}
