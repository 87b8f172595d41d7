// Stand-in for the Compose class the UI files call t0.d_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package t0;
@SuppressWarnings({"unchecked","rawtypes"})
public class d_2 {
    public <T> T i(y7.a_2 p0) { return null; }
    public <T> T b(y7.a_2 p0) { return null; }
    private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    /** add(element) as MutableVector. */
    public boolean b(Object element) {
        return items.add(element);
    }
}
