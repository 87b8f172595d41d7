// Stand-in for Compose's TextUnitKt (the name app.ui.util.TextUnitKt the settings screen uses): sp, as r4.v_2.q.
package app.ui.util;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long sp(int value) {
        return r4.v_2.q(value);
    }
}
