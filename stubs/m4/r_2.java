// Stand-in for Navigation's NavGraphBuilder (the name m4.r_2 the restored code uses): the routes' contents in the order
// they are registered (app.account.w_2.r is composable(route, content)).
package m4;

import java.util.LinkedHashMap;

public class r_2 {
    public final LinkedHashMap<String, Object> destinations = new LinkedHashMap<>();
}
