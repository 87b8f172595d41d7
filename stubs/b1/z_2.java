// Stand-in for the Compose class the UI files call b1.z_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package b1;
@SuppressWarnings({"unchecked","rawtypes"})
public class z_2 {
    /** The lock the scopes' lists are registered under. */
    public final Object f = new Object();
    public Scope h;

    /** The scope being observed: b its key, d its index, c its values, f the map they are registered in. */
    public static class Scope {
        public Object b;
        public int d;
        public q.v_2 c;
        public Registry f = new Registry();

        public void c(Object value, int index, Object key, q.v_2 values) {
            values.add(value);
        }
    }

    public static class Registry extends java.util.HashMap<Object, Object> {
        public void j(Object key, Object value) {
            put(key, value);
        }
    }
}
