package app.settings;

import q1.ImageVector;

import y7.Function0;

/** Replays SettingsScreenKt.navigationRow (a settings row that opens another screen). */
public final class NavigationRowRestart implements y7.e_2 {
    public final String title;
    public final String subtitle;
    public final ImageVector icon;
    public final long iconTint;
    public final boolean darkTheme;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public NavigationRowRestart(String title, String subtitle, ImageVector icon, long iconTint, boolean darkTheme,
            Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.iconTint = iconTint;
        this.darkTheme = darkTheme;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object num) {
        ((Integer) num).intValue();
        SettingsScreenKt.navigationRow(this.title, this.subtitle, this.icon, this.iconTint, this.darkTheme,
                this.onClick, (r0.Composer) composerArg, r0.d_2.Y(this.changed | 1), this.defaults);
        return j7.m_2.a;
    }
}
