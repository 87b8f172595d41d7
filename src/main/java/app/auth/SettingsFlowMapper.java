package app.auth;

import app.cache.AppSettings;

/**
 * The app settings flow mapped to one of its parts: variant 0 the selected server route, 1 the
 * server selection mode, 2 the split tunnel mode, 3 the split tunnel apps.
 */
public final class SettingsFlowMapper implements m8.i_2 {
    public final m8.i_2 upstream;
    public final int variant;

    public SettingsFlowMapper(m8.i_2 upstream, int variant) {
        this.upstream = upstream;
        this.variant = variant;
    }

    @Override
    public Object a(m8.j_2 collector, o7.c_2 continuation) {
        return upstream.a((value, cont) -> collector.l(map((AppSettings) value), cont), continuation);
    }

    public Object map(AppSettings settings) {
        switch (variant) {
            case 0:
                return new SelectedServerRoute(settings.selectedServerId, settings.selectedServerProtocol);
            case 1:
                return settings.serverSelectionMode;
            case 2:
                return settings.alreTiaMode;
            case 3:
                return settings.alreTiaApps;
            default:
                throw new IllegalStateException("SettingsFlowMapper variant " + variant);
        }
    }
}
