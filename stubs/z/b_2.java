// Stand-in for Compose's LazyItemScope (the name z.b_2 the restored code uses): the scope an item's content gets (its size modifiers are drawing only).
package z;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 {
    public static final b_2 INSTANCE = new b_2();
}
