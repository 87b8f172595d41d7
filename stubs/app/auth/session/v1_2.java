// Stand-in for the Compose class the UI files call app.auth.session.v1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package app.auth.session;
@SuppressWarnings({"unchecked","rawtypes"})
public class v1_2 {
    /** The open references. */
    public final Refs d = new Refs();
    /** What runs once no reference is left. */
    public Action b;

    public interface Action {
        void a();
    }

    /** An object list: d the items, f the count; o removes at an index, l tells whether it is empty. */
    public static class Refs {
        public Object[] d = new Object[16];
        public int f;

        public void o(int index) {
            System.arraycopy(d, index + 1, d, index, f - index - 1);
            d[--f] = null;
        }

        public boolean l() {
            return f == 0;
        }
    }
}
