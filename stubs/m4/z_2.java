// Stand-in for the Compose class the UI files call m4.z_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package m4;
@SuppressWarnings({"unchecked","rawtypes"})
public class z_2 {
    /** The destination in this graph matching destination (null: none). */
    public m4.g.Destination c(Object destination) {
        return null;
    }

    /** The entries' factory. */
    public Entries b() {
        return new Entries();
    }

    public static class Entries {
        /** A new entry for destination with arguments. */
        public Object b(m4.g.Destination destination, Object arguments) {
            m4.g entry = new m4.g();
            entry.endpoint = destination;
            entry.e = destination;
            entry.f = arguments;
            return entry;
        }
    }
}
