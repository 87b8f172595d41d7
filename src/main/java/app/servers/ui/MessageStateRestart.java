package app.servers.ui;

import d1.q_2;

/**
 * Replays ServersScreenKt.MessageState (the servers screen's empty and error message with its
 * action) with the arguments of the composition that registered it.
 */
public final class MessageStateRestart implements y7.e_2 {
    public final String title;
    public final String message;
    public final String actionLabel;
    public final y7.a_2 onAction;
    public final q_2 modifier;
    public final int changed;

    public MessageStateRestart(String title, String message, String actionLabel, y7.a_2 onAction, q_2 modifier,
            int changed) {
        this.title = title;
        this.message = message;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object num) {
        ((Integer) num).intValue();
        ServersScreenKt.MessageState(this.title, this.message, this.actionLabel, this.onAction, this.modifier,
                (r0.o_2) composerArg, r0.d_2.Y(this.changed | 1));
        return j7.m_2.a;
    }
}
