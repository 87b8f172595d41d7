// Stand-in for Compose's ScrollKt (the name app.ui.util.ScrollKt the settings screen uses): rememberScrollState (kept in the composer's slot) and verticalScroll (every row shows, the modifier stays).
package app.ui.util;

public final class ScrollKt {
    private ScrollKt() {
    }

    public static u.ScrollState rememberScrollState(r0.Composer composer) {
        r0.o_2 c = (r0.o_2) composer;
        Object state = c.M();
        if (state == r0.l_2.a) {
            state = new u.ScrollState();
            c.g0(state);
        }
        return (u.ScrollState) state;
    }

    public static d1.Modifier verticalScroll(Object modifier, u.ScrollState state) {
        return d1.q_2.of(modifier);
    }
}
