// Stand-in for Navigation's NavigatorProvider (NavHostController.navigatorProvider, read by the Kotlin files as field t): addNavigator is a.
package m4;

public class NavigatorProvider {
    public final java.util.ArrayList<Object> navigators = new java.util.ArrayList<>();

    public Object a(Object navigator) {
        navigators.add(navigator);
        return null;
    }
}
