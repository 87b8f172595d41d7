package shared;

import app.servers.ui.ServersScreenKt;

import d1.q_2;

/**
 * Holds the arguments of a text input composable so the call can be replayed later; kind 1 is the
 * servers screen's search field.
 */
public final class TextInputRestart implements y7.e_2 {
    public final int kind;
    public final String value;
    public final y7.c_2 onValueChange;
    public final String hint;
    public final q_2 modifier;
    public final int changed;

    public TextInputRestart(String value, y7.c_2 onValueChange, String hint, q_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.onValueChange = onValueChange;
        this.hint = hint;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object num) {
        ((Integer) num).intValue();
        ServersScreenKt.SearchField(this.value, this.onValueChange, this.hint, this.modifier, (r0.o_2) composerArg,
                r0.d_2.Y(this.changed | 1));
        return j7.m_2.a;
    }
}
