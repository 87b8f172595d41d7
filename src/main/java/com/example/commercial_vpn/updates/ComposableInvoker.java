/*
 * Stores a boolean, two actions and an int, and h replays them into one of two composable
 * functions chosen by the constructor used. The four-argument constructor sets case 0, which calls
 * g.c with mode | 1 passed through r0.d_2.Y. The five-argument constructor sets case 1, which
 * calls AccountScreens.d with r0.d_2.Y(7) and passes mode as a separate last argument.
 */
package com.example.commercial_vpn.updates;

public final class ComposableInvoker implements y7.e_2 {
    public final int enabled;
    public final boolean kind;
    public final y7.a_2 action;
    public final y7.a_2 other;
    public final int mode;

    public ComposableInvoker(final boolean kind, final y7.a_2 action, final y7.a_2 other, final int enabled) {
        this.enabled = 0;
        this.kind = kind;
        this.action = action;
        this.other = other;
        this.mode = enabled;
    }

    public ComposableInvoker(final boolean kind, final y7.a_2 action, final y7.a_2 other, final int unused, final int enabled) {
        this.enabled = 1;
        this.kind = kind;
        this.action = action;
        this.other = other;
        this.mode = enabled;
    }

    @Override
    public final Object h(final Object composer, final Object changed) {
        switch (this.enabled) {
        case 0: {
            final r0.o_2 currentComposer = (r0.o_2)composer;
            ((Integer)changed).intValue();
            // Example: mode = 4 becomes 4 | 1 = 5, while an odd mode such as 5 is passed to Y
            // unchanged.
            g.c(this.kind, this.action, this.other, currentComposer, r0.d_2.Y(this.mode | 0x1));
            break;
        }
        default: {
            final r0.o_2 currentComposer = (r0.o_2)composer;
            ((Integer)changed).intValue();
            app.account.ui.AccountScreens.d(this.kind, this.action, this.other, currentComposer, r0.d_2.Y(7), this.mode);
            break;
        }
        }
        return j7.m_2.a;
    }
}
