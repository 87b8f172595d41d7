// Stand-in for Compose material3 ButtonKt (the readable name app.material.Buttons the restored code uses): textButton is TextButton, as o0.k2_2.f.
package app.material;

public final class Buttons {
    private Buttons() {
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, ..., content). */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, app.runtime.Composer composer, int changed, int defaults) {
        r0.Nodes.button("button", onClick, modifier, (defaults & 4) != 0 || enabled, content, (r0.o_2) composer);
    }
}
