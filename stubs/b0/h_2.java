// Stand-in for the Compose class the UI files call b0.h_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package b0;
@SuppressWarnings({"unchecked","rawtypes"})
public class h_2 {
    public static Object s;
    public boolean p;
    public Delegate d = new Delegate();
    /** The bring-into-view responder of this node (CoroutineTask mode 1). */
    public Responder q = new Responder();

    /** Compose's ContentInViewNode: every control already shows, so each rect counts as visible. */
    public static class Responder {
        public final Requests t = new Requests();
        /** viewport size (packed IntSize) */
        public long x;
        /** an animation is running */
        public boolean y;

        /** isMaxVisible(rect, size) */
        public boolean E0(j1.d_2 bounds, long size) {
            return true;
        }

        /** launchAnimation() */
        public void F0() {
        }
    }

    /** BringIntoViewRequestPriorityQueue: its requests, newest last. */
    public static class Requests {
        public final Vector a = new Vector();
    }

    /** Compose's MutableVector as this queue reads it: d content, f size, a(index, element) add. */
    public static class Vector {
        public Object[] d = new Object[16];
        public int f;

        public void a(int index, Object element) {
            if (f == d.length) {
                d = java.util.Arrays.copyOf(d, f * 2);
            }
            System.arraycopy(d, index, d, index + 1, f - index);
            d[index] = element;
            f++;
        }

        public boolean remove(Object element) {
            for (int i = 0; i < f; i++) {
                if (d[i] == element) {
                    System.arraycopy(d, i + 1, d, i, f - i - 1);
                    d[--f] = null;
                    return true;
                }
            }
            return false;
        }
    }

    public static class Delegate {
        public boolean p;
    }
}
