// Stand-in for Navigation's NavBackStackEntry (the name m4.g the restored code uses): endpoint its destination (the
// readable name ConnectionUtilKt reads), whose routeKey is the route it shows.
package m4;

public class g {
    /** NavBackStackEntry.destination. */
    public Destination endpoint;

    public g() {
    }

    public g(String route) {
        this.endpoint = new Destination();
        this.endpoint.routeKey = route;
    }

    /** NavDestination: routeKey is its route. */
    public static class Destination {
        public String routeKey;
    }
}
