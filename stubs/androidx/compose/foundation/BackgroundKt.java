// Stand-in for Compose's BackgroundKt (the readable name the restored code uses): background with a colour (kept on the node) or a brush (drawing only).
package androidx.compose.foundation;

public class BackgroundKt {
    public static d1.Modifier background(Object modifier, long color, Object shape) {
        return d1.q_2.of(modifier).with(new d1.q_2.Colour(color));
    }

    /** background(brush or colour, shape) with defaults. */
    public static d1.Modifier backgroundDefault(Object modifier, Object brush, Object shape, int defaults) {
        return d1.q_2.of(modifier);
    }
}
