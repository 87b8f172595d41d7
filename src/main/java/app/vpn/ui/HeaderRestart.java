package app.vpn.ui;

import app.settings.SettingsScreenKt;

import d1.Modifier;

import y7.Function0;

/** Replays SettingsScreenKt.settingsHeader (the settings screen's top bar with its back action). */
public final class HeaderRestart implements y7.e_2 {
    public final Function0 onBack;
    public final Modifier modifier;
    public final int changed;

    public HeaderRestart(Function0 onBack, Modifier modifier, int changed) {
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object num) {
        ((Integer) num).intValue();
        SettingsScreenKt.settingsHeader(this.onBack, this.modifier, (r0.Composer) composerArg,
                r0.d_2.Y(this.changed | 1));
        return j7.m_2.a;
    }
}
