// Stand-in for Navigation's NavHostController (the name m4.t_2 the restored code uses): the back stack of routes, held in
// a state so that a change recomposes from the root; c the graph NavHost sets (its start is the route shown while the
// stack is empty); navigate(route, builder) as NavController.navigate(route, builder); g popBackStack; stateFlow the
// top entry.
package m4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked","rawtypes"})
public class t_2 implements app.tracking.Tracker {
    public o_2 c;
    /** navigatorProvider. */
    public m4.NavigatorProvider t = new m4.NavigatorProvider();
    /** currentBackStackEntryFlow (the readable name stateFlow ConnectionUtilKt reads): the top m4.g, null before the first route. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /** The saved state read back from a bundle (CallbackDispatcher kind 23): back stack states by id, navigator state, back stack,
     *  back stack ids by destination id, deep link handled. */
    public final java.util.Map<String, Object> l = new java.util.LinkedHashMap<>();
    public android.os.Bundle d;
    public android.os.Parcelable[] e;
    public final java.util.Map<Integer, String> k_2 = new java.util.LinkedHashMap<>();
    public boolean f;
    private final r0.a1_2<List<String>> backStack = new r0.a1_2<>(Collections.emptyList());

    public t_2() {
    }

    /** As NavHost sets up its controller: the activity's back pops the stack while it holds more than the start. */
    public t_2(android.content.Context context) {
        if (context instanceof androidx.activity.ComponentActivity) {
            androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity) context;
            activity.getOnBackPressedDispatcher().addCallback(activity, new androidx.activity.OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (!Boolean.TRUE.equals(g())) {
                        setEnabled(false);
                        activity.getOnBackPressedDispatcher().onBackPressed();
                        setEnabled(true);
                    }
                }
            });
        }
    }

    /** The route on top of the back stack (the graph's start while nothing was opened). */
    public String currentRoute() {
        List<String> stack = backStack.getValue();
        if (stack.isEmpty()) return c == null ? null : c.start;
        return stack.get(stack.size() - 1);
    }

    /** setGraph: NavHost hands the graph it built; the top entry is published. */
    public void setGraph(o_2 graph) {
        c = graph;
        publish();
    }

    /** navigate(route, builder): builder (may be null) fills the options; popUpTo the graph's id clears the stack. */
    public void navigate(String route, y7.c_2 builder) {
        x_2 options = new x_2();
        if (builder != null) builder.invoke(options);
        List<String> stack = new ArrayList<>(backStack.getValue());
        if (stack.isEmpty() && c != null) stack.add(c.start);
        if (c != null && options.d == c.i && options.d != 0) stack.clear();
        if (options.b && !stack.isEmpty() && stack.get(stack.size() - 1).equals(route)) return;
        stack.add(route);
        backStack.setValue(stack);
        publish();
    }

    /** popBackStack(): false when only the start is left. */
    public <T> T g() {
        List<String> stack = new ArrayList<>(backStack.getValue());
        if (stack.size() <= 1) return (T) Boolean.FALSE;
        stack.remove(stack.size() - 1);
        backStack.setValue(stack);
        publish();
        return (T) Boolean.TRUE;
    }

    private void publish() {
        String route = currentRoute();
        Object top = stateFlow.getValue();
        if (route == null) {
            stateFlow.setValue(null);
        } else if (!(top instanceof g) || ((g) top).endpoint == null || !route.equals(((g) top).endpoint.routeKey)) {
            stateFlow.setValue(new g(route));
        }
    }
}
