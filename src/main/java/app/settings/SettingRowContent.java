/*
 * Stores every argument of settingsScreen as a field so that call can be replayed later as a
 * two-argument function. When invoked with a composer and a boxed Integer, it casts the composer,
 * throws on a null Integer, and calls settingsScreen with the stored values in the same order. The
 * composer and freshly computed changed flags are passed last. Each call returns Unit.
 */
package app.settings;

import d1.Modifier;

import core.Unit;

import runtime.StateUtils;
import runtime.TunnelStarter;

import y7.Function1;
import functions.Function2;
import y7.Function0;

/**
 * All fields are final and are set only in the constructor, so every invocation of one instance
 * replays exactly the same arguments.
 */
public final class SettingRowContent implements Function2 {
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final boolean checkedState;
    public final Function1 onCheckedChange;
    public final Function0 onClick;
    public final Function1 onLongClick;
    public final Function0 trailingClick;
    public final Function0 leadingClick;
    public final Function0 onDismiss;
    public final Function0 onSave;
    public final Function0 onReset;
    public final Function0 onAction;
    public final Function0 onSecondary;
    public final Function0 onExtra;
    public final Modifier modifier;

    public SettingRowContent(String title, boolean enabled, String subtitle, boolean checkedState, Function1 onCheckedChange, Function0 onClick, Function1 onLongClick, Function0 trailingClick, Function0 leadingClick, Function0 onDismiss, Function0 onSave, Function0 onReset, Function0 onAction, Function0 onSecondary, Function0 onExtra, Modifier modifier, int mask) {
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.checkedState = checkedState;
        this.onCheckedChange = onCheckedChange;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.trailingClick = trailingClick;
        this.leadingClick = leadingClick;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onReset = onReset;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.onExtra = onExtra;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The first argument must be the composer. Any other type fails here with a
        // ClassCastException before settingsScreen runs.
        TunnelStarter composer = (TunnelStarter) arg1;
        ((Integer) arg2).getClass();
        // The Integer in arg2 is only null-checked through getClass and its value is dropped. The
        // flags passed on are recomputed by StateUtils.changedFlags(1) on every call.
        int changedFlags = StateUtils.changedFlags(1);
        // Many arguments share a type, so a swapped Function0 or Function1 still compiles. The
        // order must match settingsScreen exactly.
        SettingsScreenKt.settingsScreen(this.title, this.enabled, this.subtitle, this.checkedState, this.onCheckedChange, this.onClick, this.onLongClick, this.trailingClick, this.leadingClick, this.onDismiss, this.onSave, this.onReset, this.onAction, this.onSecondary, this.onExtra, this.modifier, composer, changedFlags);
        // The function's result carries no data and only signals that the call finished.
        return Unit.INSTANCE;
    }
}
