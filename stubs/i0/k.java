// Stand-in for the Compose class the UI files call i0.k (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package i0;
@SuppressWarnings({"unchecked","rawtypes"})
public class k {
    /** The handle's position. */
    public Object a() {
        return null;
    }
}
