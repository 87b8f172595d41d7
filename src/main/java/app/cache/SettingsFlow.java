package app.cache;

import java.util.Set;

/**
 * A store's data flow mapped to what one owner reads from it: variant 0 the language tag of a
 * LanguageTagStore, variant 1 the AppSettings of an AppSettingsStore, variant 10 the AccessStatus
 * of an AccessStore (its keys mapped by ServerFlowMapper's access mode).
 */
public final class SettingsFlow implements m8.i_2 {
    public final m8.i_2 upstream;
    public final int variant;
    public final Object owner;

    public SettingsFlow(m8.i_2 upstream, int variant, Object owner) {
        this.upstream = upstream;
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public Object a(m8.j_2 collector, o7.c_2 continuation) {
        if (variant == 10) {
            return upstream.a(m8.j_2.of(new app.auth.ServerFlowMapper(collector, (app.session.AccessStore) owner)), continuation);
        }
        return upstream.a((value, cont) -> collector.l(map((a4.c_2) value), cont), continuation);
    }

    public Object map(a4.c_2 prefs) {
        switch (variant) {
            case 0: {
                // No tag saved yet: blank (the language picker shows the device's language; no app locale is set).
                Object tag = prefs.c(((LanguageTagStore) owner).languageTagKey);
                return tag == null ? "" : tag;
            }
            case 1: {
                AppSettingsStore store = (AppSettingsStore) owner;
                Boolean autoConnect = (Boolean) prefs.c(store.autoConnectKey);
                ServerSelectionMode mode = byName(ServerSelectionMode.values(),
                        (String) prefs.c(store.serverSelectionModeKey), ServerSelectionMode.AUTO);
                // The id is stored as text (SessionLogoutAction writes num.toString()).
                String id = (String) prefs.c(store.selectedServerIdKey);
                Integer serverId = id == null ? null : kotlin.text.StringsKt.toIntOrNull(id);
                AwgSettings split = byName(AwgSettings.values(), (String) prefs.c(store.alreTiaModeKey), AwgSettings.OFF);
                Set apps = (Set) prefs.c(store.alreTiaAppsKey);
                return new AppSettings(autoConnect != null && autoConnect, mode, serverId,
                        (String) prefs.c(store.selectedServerProtocolKey), split, apps == null ? k7.r_2.d : apps);
            }
            default:
                throw new IllegalStateException("SettingsFlow variant " + variant);
        }
    }

    /** The constant stored under name, or fallback when the name is absent or unknown. */
    private static <E extends Enum<E>> E byName(E[] values, String name, E fallback) {
        for (E value : values) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return fallback;
    }
}
