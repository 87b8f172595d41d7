// Stand-in for Compose's LazyDslKt (the name app.core.LazyDslKt the settings screen uses): LazyColumn, as r2.c0_2.b.
package app.core;

public final class LazyDslKt {
    private LazyDslKt() {
    }

    public static void LazyColumn(int changed, int defaults, Object state, Object modifier, r0.Composer composer, Object contentPadding,
            Object verticalArrangement, Object horizontalAlignment, kotlin.jvm.functions.Function1 content, Object flingBehavior, boolean userScrollEnabled) {
        r0.o_2 c = (r0.o_2) composer;
        r0.UiNode list = c.beginNode("list");
        d1.q_2.of(modifier).applyTo(list);
        if (content != null) {
            content.invoke(new z.e_2(c));
        }
        c.endNodeGroup();
    }
}
