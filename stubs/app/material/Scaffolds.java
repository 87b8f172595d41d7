// Stand-in for material3's Scaffold (the readable name app.material.Scaffolds the restored Kotlin uses): the top bar, the content (given zero padding) and the bottom bar, in a column node.
package app.material;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Scaffolds {
    private Scaffolds() {
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content). */
    public static void Scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int fabPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            app.session.Composer composer, int changed) {
        r0.o_2 c = (r0.o_2) composer;
        r0.UiNode n = c.beginNode("column");
        d1.q_2.of(modifier).applyTo(n);
        if (topBar != null) ((Function2) topBar).invoke(c, 0);
        ((Function3) content).invoke(new metrics.n0_2(), c, 0);
        if (snackbarHost != null) ((Function2) snackbarHost).invoke(c, 0);
        if (floatingActionButton != null) ((Function2) floatingActionButton).invoke(c, 0);
        if (bottomBar != null) ((Function2) bottomBar).invoke(c, 0);
        c.endNodeGroup();
    }
}
