// Stand-in for Compose's DrawContext (the name app.navigation.internal.a1_2 the restored code uses): the canvas (k) and graphics layer (f) a draw scope draws with;
// the stand-in draws nothing.
package app.navigation.internal;

public class a1_2 {
    private final Canvas canvas = new Canvas();
    /** The graphics layer being drawn into (none). */
    public Object f;

    public Canvas k() {
        return canvas;
    }

    /** A canvas that records nothing; n saves its state. */
    public static class Canvas {
        public void n() {
        }
    }

    /** The size being drawn (a packed Size; nothing is laid out, so zero). */
    public long q() {
        return 0L;
    }

    /** The transform (none). */
    public Object e;
}
