// Stand-in for the Compose class the UI files call k1.u0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package k1;
@SuppressWarnings({"unchecked","rawtypes"})
public class u0_2 {
    /** The layer's properties as the modifier holds them. */
    public float q;
    public float r;
    public float s;
    public float t;
    public float u;
    public long v;
    public Object w;
    public boolean x;
    public long y;
    public long z;
}
