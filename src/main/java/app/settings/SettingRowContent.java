package app.settings;

import layout.MeasurePolicy;

import core.Unit;

import runtime.StateUtils;
import runtime.TunnelStarter;

import functions.BooleanSource;
import functions.Function2;
import functions.Supplier;

/**
 * Holds every argument of settingsScreen so the screen can be run again with the same values.
 * invoke forwards them unchanged.
 */
public final class SettingRowContent implements Function2 {
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final boolean checkedState;
    public final BooleanSource onCheckedChange;
    public final Supplier onClick;
    public final BooleanSource onLongClick;
    public final Supplier trailingClick;
    public final Supplier leadingClick;
    public final Supplier onDismiss;
    public final Supplier onSave;
    public final Supplier onReset;
    public final Supplier onAction;
    public final Supplier onSecondary;
    public final Supplier onExtra;
    public final MeasurePolicy modifier;

    public SettingRowContent(String title, boolean enabled, String subtitle, boolean checkedState, BooleanSource onCheckedChange, Supplier onClick, BooleanSource onLongClick, Supplier trailingClick, Supplier leadingClick, Supplier onDismiss, Supplier onSave, Supplier onReset, Supplier onAction, Supplier onSecondary, Supplier onExtra, MeasurePolicy modifier, int mask) {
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
        TunnelStarter composer = (TunnelStarter) arg1;
        ((Integer) arg2).getClass();
        // Flags are rebuilt from 1 on each call rather than taken from the caller.
        int changedFlags = StateUtils.changedFlags(1);
        // Many arguments share a type, so a swapped Supplier or BooleanSource still compiles. The
        // order must match settingsScreen exactly.
        SettingsScreenKt.settingsScreen(this.title, this.enabled, this.subtitle, this.checkedState, this.onCheckedChange, this.onClick, this.onLongClick, this.trailingClick, this.leadingClick, this.onDismiss, this.onSave, this.onReset, this.onAction, this.onSecondary, this.onExtra, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
