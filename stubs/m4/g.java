// Stand-in for Navigation's NavBackStackEntry (the name m4.g the restored code uses): the route it shows.
package m4;

public class g {
    public final String route;

    public g(String route) {
        this.route = route;
    }
}
