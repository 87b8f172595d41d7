// Stand-in for Compose's WindowInsetsHolder (the name y.z0_2 the restored code uses): its ime insets (c), which stay empty here.
package y;
@SuppressWarnings({"unchecked","rawtypes"})
public class z0_2 {
    public static java.util.WeakHashMap v;
    /** The window's insets holder. */
    public static final z0_2 CURRENT = new z0_2();
    /** The IME (keyboard) insets. */
    public final y.a_2 c = new y.a_2();
}
