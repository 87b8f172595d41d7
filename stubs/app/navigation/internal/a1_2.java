// Stand-in for Compose's DrawContext (the name app.navigation.internal.a1_2 the restored code uses): the canvas (k) and graphics layer (f) a draw scope draws with;
// the stand-in draws nothing. Also the text layout's TypefaceDirtyTrackerLinkedList (constructor (result, next): g_2 the typeface the result held).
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

    /** The tracked typeface result (TypefaceDirtyTrackerLinkedList). */
    public final app.tasks2.e0_2 result;
    /** The next tracked result. */
    public final a1_2 next;
    /** The typeface the result held when it was tracked. */
    public final Object g_2;

    public a1_2() {
        this.result = null;
        this.next = null;
        this.g_2 = null;
    }

    public a1_2(app.tasks2.e0_2 result, a1_2 next) {
        this.result = result;
        this.next = next;
        this.g_2 = result.getValue();
    }
}
