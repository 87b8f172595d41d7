// Stand-in for Compose's LazyColumn (LazyDslKt, the name r2.c0_2 the restored code uses): records a "list" node and composes every item of the content into it (no scrolling window: every item shows).
package r2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c0_2 {
    /** LazyColumn(changed, defaults, horizontalAlignment, modifier, composer, flingBehavior, arrangement, contentPadding, content, state, reverseLayout). */
    public static <T> T b(int p0, int p1, Object p2, Object p3, r0.o_2 p4, Object p5, y.g p6, Object p7, y7.c_2 p8, z.q_2 p9, boolean p10) {
        r0.o_2 composer = p4;
        r0.UiNode list = composer.beginNode("list");
        d1.q_2.of(p3).applyTo(list);
        if (p8 != null) {
            p8.invoke(new z.e_2(composer));
        }
        composer.endNodeGroup();
        return null;
    }
    /** Also Room's getCoroutineContext(database, inTransaction): the stand-in runs Room's work on the IO dispatcher. */
    public static kotlin.coroutines.CoroutineContext l(Object database, boolean inTransaction) {
        return kotlinx.coroutines.Dispatchers.getIO();
    }
}
