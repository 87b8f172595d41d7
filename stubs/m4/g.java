// Stand-in for the Compose class the UI files call m4.g (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package m4;
@SuppressWarnings({"unchecked","rawtypes"})
public class g {
    /** NavBackStackEntry.destination (the readable name endpoint ConnectionUtilKt reads). */
    public Destination endpoint;
    /** The destination and arguments under the names CallbackDispatcher reads (e is the same destination as endpoint). */
    public Destination e;
    public Object f;

    /** NavDestination: routeKey is its route; b adds its default arguments to the given ones. */
    public static class Destination {
        public String routeKey;

        public Object b(Object arguments) {
            return arguments;
        }
    }
}
