/*
 * Defers an authScaffold call. h builds the flag word from the stored changed value with bit 0
 * forced on, rather than from changedArg, and forwards defaults as stored.
 */
package app.auth2;

/**
 * Calls AuthScreens.authScaffold again with captured arguments. All ten fields pass through in
 * constructor order.
 */
public final class PasswordlessScreenContent implements y7.e_2 {
    public final String title;
    public final String subtitle;
    public final y7.a_2 onBack;
    public final String message;
    public final y7.c_2 onMessageAction;
    public final d1.q_2 modifier;
    public final y7.f_2 topActions;
    public final z0.a_2 content;
    public final int changed;
    public final int defaults;

    public PasswordlessScreenContent(String title, String subtitle, y7.a_2 onBack, String message, y7.c_2 onMessageAction, d1.q_2 modifier, y7.f_2 topActions, z0.a_2 content, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.message = message;
        this.onMessageAction = onMessageAction;
        this.modifier = modifier;
        this.topActions = topActions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // A stored changed of 0 becomes r0.d_2.Y(1) and 8 becomes r0.d_2.Y(9); a value with bit 0
        // already set is unchanged by the OR.
        int updatedChanged = r0.d_2.Y(this.changed | 1);
        AuthScreens.authScaffold(this.title, this.subtitle, this.onBack, this.message, this.onMessageAction, this.modifier, this.topActions, this.content, composer, updatedChanged, this.defaults);
        return j7.m_2.a;
    }
}
