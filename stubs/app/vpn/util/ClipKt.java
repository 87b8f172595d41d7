// Stand-in for Compose's ClipKt (the name app.vpn.util.ClipKt the settings screen uses): clip(shape) (drawing only, the modifier stays).
package app.vpn.util;

public final class ClipKt {
    private ClipKt() {
    }

    public static d1.Modifier clip(Object modifier, Object shape) {
        return d1.q_2.of(modifier);
    }
}
