// Stand-in for Navigation's NavHostController (the name m4.t_2 the restored code uses): the back stack of routes, held in
// a state so that a change recomposes from the root; c the graph NavHost sets (its start is the route shown while the
// stack is empty); navigate(route, builder) as NavController.navigate(route, builder); g popBackStack.
package m4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked","rawtypes"})
public class t_2 {
    public o_2 c;
    /** navigatorProvider. */
    public m4.NavigatorProvider t = new m4.NavigatorProvider();
    private final r0.a1_2<List<String>> backStack = new r0.a1_2<>(Collections.emptyList());

    public t_2() {
    }

    public t_2(android.content.Context context) {
    }

    /** The route on top of the back stack (the graph's start while nothing was opened). */
    public String currentRoute() {
        List<String> stack = backStack.getValue();
        if (stack.isEmpty()) return c == null ? null : c.start;
        return stack.get(stack.size() - 1);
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
    }

    /** popBackStack(): false when only the start is left. */
    public <T> T g() {
        List<String> stack = new ArrayList<>(backStack.getValue());
        if (stack.size() <= 1) return (T) Boolean.FALSE;
        stack.remove(stack.size() - 1);
        backStack.setValue(stack);
        return (T) Boolean.TRUE;
    }
}
