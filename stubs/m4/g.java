// Stand-in for the Compose class the UI files call m4.g (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package m4;
@SuppressWarnings({"unchecked","rawtypes"})
public class g {
    /** NavBackStackEntry.destination (the readable name endpoint ConnectionUtilKt reads). */
    public Destination endpoint;

    /** NavDestination: routeKey is its route. */
    public static class Destination {
        public String routeKey;
    }
}
