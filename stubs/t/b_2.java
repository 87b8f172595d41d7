// Stand-in for the Compose class the UI files call t.b_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package t;
@SuppressWarnings({"unchecked","rawtypes"})
public class b_2 {
    /** value */
    public Object d() { return 0.0f; }
    /** snapTo(value) */
    public Object e(float value) { return null; }
    public static Object c(Object animatable, float target, Object spec, Object listener, int defaults) { return null; }
}
