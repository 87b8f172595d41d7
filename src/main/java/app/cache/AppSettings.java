/*
 * Immutable value holding the connection settings: an auto-connect flag, the server selection
 * mode, an optional server id and protocol, an AwgSettings mode and the set in alreTiaApps. equals
 * and hashCode cover the same six fields, so two instances built from equal values compare equal
 * and hash alike.
 */
package app.cache;

import java.util.Set;

public final class AppSettings {
    public final boolean autoConnectEnabled;
    public final ServerSelectionMode serverSelectionMode;
    public final Integer selectedServerId;
    public final String selectedServerProtocol;
    public final AwgSettings alreTiaMode;
    public final Set alreTiaApps;

    public AppSettings() {
        // Defaults are auto-connect off, AUTO selection, no server id or protocol,
        // AwgSettings.OFF, and k7.r_2.d as the set.
        this(false, ServerSelectionMode.AUTO, null, null, AwgSettings.OFF, k7.r_2.d);
    }

    /**
     * No argument is checked. serverSelectionMode, awgSettings and set must be non-null, or
     * hashCode throws a NullPointerException when it calls their hashCode.
     */
    public AppSettings(boolean z, ServerSelectionMode serverSelectionMode, Integer num, String str, AwgSettings awgSettings, Set set) {
        this.autoConnectEnabled = z;
        this.serverSelectionMode = serverSelectionMode;
        this.selectedServerId = num;
        this.selectedServerProtocol = str;
        this.alreTiaMode = awgSettings;
        this.alreTiaApps = set;
    }

    public final ServerSelectionMode getServerSelectionMode() {
        return this.serverSelectionMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSettings)) {
            return false;
        }
        AppSettings appSettings = (AppSettings) obj;
        // Enum fields compare by identity; the nullable id, the protocol and the set go through
        // z7.j_2.a.
        return this.autoConnectEnabled == appSettings.autoConnectEnabled && this.serverSelectionMode == appSettings.serverSelectionMode && z7.j_2.a(this.selectedServerId, appSettings.selectedServerId) && z7.j_2.a(this.selectedServerProtocol, appSettings.selectedServerProtocol) && this.alreTiaMode == appSettings.alreTiaMode && z7.j_2.a(this.alreTiaApps, appSettings.alreTiaApps);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31, starting from autoConnectEnabled.
        // A null id or protocol adds 0 instead of throwing.
        int hashCode = (this.serverSelectionMode.hashCode() + (Boolean.hashCode(this.autoConnectEnabled) * 31)) * 31;
        Integer num = this.selectedServerId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.selectedServerProtocol;
        return this.alreTiaApps.hashCode() + ((this.alreTiaMode.hashCode() + ((hashCode2 + (str != null ? str.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AppSettings(autoConnectEnabled=" + this.autoConnectEnabled + ", serverSelectionMode=" + this.serverSelectionMode + ", selectedServerId=" + this.selectedServerId + ", selectedServerProtocol=" + this.selectedServerProtocol + ", alreTiaMode=" + this.alreTiaMode + ", alreTiaApps=" + this.alreTiaApps + ")";
    }
}
