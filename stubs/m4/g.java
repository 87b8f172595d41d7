// Stand-in for Navigation's NavBackStackEntry (the name m4.g the restored code uses): endpoint its destination (the
// readable name ConnectionUtilKt reads), whose routeKey is the route it shows.
package m4;

public class g {
    /** NavBackStackEntry.destination. */
    public Destination endpoint;
    /** The destination and arguments under the names CallbackDispatcher reads (e is the same destination as endpoint). */
    public Destination e;
    public Object f;

    public g() {
    }

    public g(String route) {
        this.endpoint = new Destination();
        this.endpoint.routeKey = route;
    }

    /** NavDestination: routeKey is its route. */
    public static class Destination {
        public String routeKey;

        /** addInDefaultArgs: the given arguments (no defaults here). */
        public Object b(Object arguments) {
            return arguments;
        }
    }
}
