// Stand-in for Compose's TextUnitKt under the name app.ui.util.v_2: q(value) is the sp TextUnit, as r4.v_2.q.
package app.ui.util;

public final class v_2 {
    private v_2() {
    }

    public static long q(int value) {
        return r4.v_2.q(value);
    }
}
