// Stand-in for the Compose class the UI files call i0.u_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package i0;
@SuppressWarnings({"unchecked","rawtypes"})
public class u_2 {
    public Object handle;
    public Object position;
    public int anchor;
    public boolean visible;

    public u_2() {
    }

    /** SelectionHandleInfo(handle, position, anchor, visible). */
    public u_2(Object handle, Object position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
