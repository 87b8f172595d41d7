// Stand-in for Compose's LazyListScope (the name z.e_2 the restored code uses): item and items compose their content at once, each in a group of its own (keyed by the item's key).
package z;

@SuppressWarnings({"unchecked", "rawtypes"})
public class e_2 {
    private final r0.o_2 composer;

    public e_2() {
        this(r0.o_2.current);
    }

    public e_2(r0.o_2 composer) {
        this.composer = composer;
    }

    /** item(key, contentType, content): content is a (LazyItemScope, composer, changed) lambda. */
    public static void a(e_2 scope, Object key, Object content, int defaults) {
        scope.composer.startMovableGroup(-1010194746, key);
        ((kotlin.jvm.functions.Function3) content).invoke(b_2.INSTANCE, scope.composer, 6);
        scope.composer.endMovableGroup();
    }

    /** items(count, key, contentType, itemContent): itemContent is a (LazyItemScope, index, composer, changed) lambda. */
    public void b(int count, Object key, Object contentType, Object itemContent) {
        for (int index = 0; index < count; index++) {
            Object itemKey = key == null ? index : ((kotlin.jvm.functions.Function1) key).invoke(index);
            composer.startMovableGroup(-1010194746, itemKey);
            ((kotlin.jvm.functions.Function4) itemContent).invoke(b_2.INSTANCE, index, composer, 6);
            composer.endMovableGroup();
        }
    }
}
