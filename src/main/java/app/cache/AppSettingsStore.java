/*
 * Builds the six setting keys from fixed strings, and a SettingsFlow tagged 1 and given this
 * store. The flow reads the data store that SettingsDataStore.getDataStore2 shares with
 * LanguageTagStore.
 */
package app.cache;

import android.content.Context;

public final class AppSettingsStore {
    public final Context context;
    public final a4.h_2 autoConnectKey;
    public final a4.h_2 serverSelectionModeKey;
    public final a4.h_2 selectedServerIdKey;
    public final a4.h_2 selectedServerProtocolKey;
    public final a4.h_2 alreTiaModeKey;
    public final a4.h_2 alreTiaAppsKey;
    public final SettingsFlow settingsFlow;

    public AppSettingsStore(Context context) {
        context.getClass();
        this.context = context;
        this.autoConnectKey = new a4.h_2("auto_connect_enabled");
        this.serverSelectionModeKey = new a4.h_2("server_selection_mode");
        this.selectedServerIdKey = new a4.h_2("selected_server_id");
        this.selectedServerProtocolKey = new a4.h_2("selected_server_protocol");
        // These two keys use the split_tunnel_* strings, not the field names; only the strings
        // given here name the keys.
        this.alreTiaModeKey = new a4.h_2("split_tunnel_mode");
        this.alreTiaAppsKey = new a4.h_2("split_tunnel_apps");
        m8.i_2 flow = ((w3.e_2) SettingsDataStore.getDataStore2(context).e).q();
        this.settingsFlow = new SettingsFlow(flow, 1, this);
    }

    public final SettingsFlow getSettingsFlow() {
        return this.settingsFlow;
    }
}
