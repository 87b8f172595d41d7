// Stand-in for Compose's BorderKt (the name app.session.BorderKt the settings screen uses): border with a colour or a brush (drawing only, the modifier stays).
package app.session;

public final class BorderKt {
    private BorderKt() {
    }

    public static d1.Modifier border(Object modifier, float width, long color, Object shape) {
        return d1.q_2.of(modifier);
    }

    public static d1.Modifier border(Object modifier, float width, k1.Brush brush, Object shape) {
        return d1.q_2.of(modifier);
    }
}
