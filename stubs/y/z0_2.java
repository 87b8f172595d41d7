// Stand-in for the Compose class the UI files call y.z0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package y;
@SuppressWarnings({"unchecked","rawtypes"})
public class z0_2 {
    public static java.util.WeakHashMap v;
}
