// Stand-in for the Compose class the UI files call m4.z_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package m4;
@SuppressWarnings({"unchecked","rawtypes"})
public class z_2 {
    /** The destination in this graph matching destination (null: none). */
    public Destination c(Object destination) {
        return null;
    }

    /** The entries' factory. */
    public Entries b() {
        return new Entries();
    }

    /** A destination: b adds its default arguments to the given ones. */
    public static class Destination {
        public Object b(Object arguments) {
            return arguments;
        }
    }

    public static class Entries {
        /** A new entry for destination with arguments. */
        public Object b(Object destination, Object arguments) {
            m4.g entry = new m4.g();
            entry.e = destination;
            entry.f = arguments;
            return entry;
        }
    }
}
