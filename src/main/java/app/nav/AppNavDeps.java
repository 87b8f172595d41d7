/*
 * Immutable bundle of what the navigation screens read: a dark-theme flag, a theme-change callback
 * and one dependency group per area (offline control plane, node fallback, main, home, servers,
 * settings, logs). NavActionFunction reads isDarkTheme and the servers, settings, logs and
 * controlPlaneOffline groups from one shared instance. Equality and hashing go by value over all
 * nine fields, so a new bundle built from equal parts compares equal to an older one.
 */
package app.nav;

import y7.c_2;

public final class AppNavDeps {
    public final boolean isDarkTheme;
    public final c_2 onThemeChanged;
    public final ControlPlaneOfflineDeps controlPlaneOffline;
    public final NodeFallbackDeps nodeFallback;
    public final MainDeps main;
    public final HomeDeps home;
    public final ServersDeps servers;
    public final SettingsDeps settings;
    public final LogsDeps logs;

    public AppNavDeps(
        boolean isDarkTheme,
        c_2 onThemeChanged,
        ControlPlaneOfflineDeps controlPlaneOffline,
        NodeFallbackDeps nodeFallback,
        MainDeps main,
        HomeDeps home,
        ServersDeps servers,
        SettingsDeps settings,
        LogsDeps logs
    ) {
        this.isDarkTheme = isDarkTheme;
        this.onThemeChanged = onThemeChanged;
        this.controlPlaneOffline = controlPlaneOffline;
        this.nodeFallback = nodeFallback;
        this.main = main;
        this.home = home;
        this.servers = servers;
        this.settings = settings;
        this.logs = logs;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch. onThemeChanged
     * goes through z7.j_2.a, while the seven groups use their own equals, called on this side's
     * field, so those fields must be non-null.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (other instanceof AppNavDeps) {
            AppNavDeps that = (AppNavDeps) other;
            if (this.isDarkTheme != that.isDarkTheme) return false;
            else if (
                !z7.j_2.a(
                    this.onThemeChanged,
                    that.onThemeChanged
                )
            ) return false;
            else if (
                !this.controlPlaneOffline.equals(that.controlPlaneOffline)
            ) return false;
            else if (!this.nodeFallback.equals(that.nodeFallback))
                return false;
            else if (!this.main.equals(that.main)) return false;
            else if (!this.home.equals(that.home)) return false;
            else if (!this.servers.equals(that.servers)) return false;
            else if (!this.settings.equals(that.settings)) return false;
            else if (!this.logs.equals(that.logs)) return false;
            else return true;
        } else return false;
    }

    /**
     * Standard 31-multiplier hash over the same nine fields, in the same order as equals, so equal
     * bundles get equal hashes. It starts from Boolean.hashCode, which is 1231 for true and 1237
     * for false; for example a dark bundle starts at 1231, and the next step gives 31*1231 = 38161
     * plus the callback's hash. Every reference field's hashCode is called with no null check.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.isDarkTheme);
        result =
            31 * result +
            this.onThemeChanged.hashCode();
        result =
            31 * result +
            this.controlPlaneOffline.hashCode();
        result =
            31 * result +
            this.nodeFallback.hashCode();
        result =
            31 * result +
            this.main.hashCode();
        result =
            31 * result +
            this.home.hashCode();
        result =
            31 * result +
            this.servers.hashCode();
        result =
            31 * result +
            this.settings.hashCode();
        result =
            31 * result +
            this.logs.hashCode();
        return result;
    }

    /**
     * Builds the Name(field=value, ...) text from each field's own string form, with the groups
     * expanded through their toString.
     */
    public String toString() {
        return (
            "AppNavDeps(isDarkTheme=" +
            this.isDarkTheme +
            ", onThemeChanged=" +
            this.onThemeChanged +
            ", controlPlaneOffline=" +
            this.controlPlaneOffline +
            ", nodeFallback=" +
            this.nodeFallback +
            ", main=" +
            this.main +
            ", home=" +
            this.home +
            ", servers=" +
            this.servers +
            ", settings=" +
            this.settings +
            ", logs=" +
            this.logs +
            ")"
        );
    }
}
