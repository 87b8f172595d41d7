package app.account.ui;

import app.settings.SettingsScreenKt;

import d1.Modifier;

import java.util.List;

import y7.Function0;

/**
 * Replays a screen composable with the arguments of the composition that registered it; kind 2 is
 * the logs screen (SettingsScreenKt.logsScreen).
 */
public final class LogsScreenRestart implements y7.e_2 {
    public final int kind;
    public final List logs;
    public final Function0 onClear;
    public final Function0 onBack;
    public final Modifier modifier;
    public final int changed;

    public LogsScreenRestart(List logs, Function0 onClear, Function0 onBack, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.logs = logs;
        this.onClear = onClear;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object num) {
        ((Integer) num).intValue();
        SettingsScreenKt.logsScreen(this.logs, this.onClear, this.onBack, this.modifier, (r0.Composer) composerArg,
                r0.d_2.Y(this.changed | 1));
        return j7.m_2.a;
    }
}
