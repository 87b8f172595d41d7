// Stand-in for the Compose class the UI files call j1.d_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package j1;
@SuppressWarnings({"unchecked","rawtypes"})
public class d_2 {
    /** Rect(left, top, right, bottom). */
    public float a;
    public float b;
    public float c;
    public float d;
}
