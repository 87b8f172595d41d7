// Stand-in for Compose foundation's Background/Clickable functions (the name androidx.compose.foundation.a_2 the restored code uses): a background, clickable.
package androidx.compose.foundation;

import d1.q_2;

public final class a_2 {
    private a_2() {}

    /** background(brush, shape, alpha). */
    public static q_2 a(Object modifier, Object brush, Object shape, int defaults) {
        return q_2.of(modifier);
    }

    /** background(color, shape). */
    public static q_2 b(Object modifier, long color, Object shape) {
        return q_2.of(modifier).with(new q_2.Colour(color));
    }

    /** clickable(enabled, onClickLabel, role, onClick). */
    public static q_2 e(q_2 modifier, boolean enabled, Object role, y7.a_2 onClick, int defaults) {
        if ((defaults & 1) != 0) enabled = true;
        return q_2.of(modifier).with(new q_2.Click(onClick, enabled));
    }

    /** clickable(interactionSource, indication, enabled, role, onClick). */
    public static q_2 d(q_2 modifier, Object interactionSource, Object indication, boolean enabled, Object role, y7.a_2 onClick, int defaults) {
        if ((defaults & 4) != 0) enabled = true;
        return q_2.of(modifier).with(new q_2.Click(onClick, enabled));
    }
}
