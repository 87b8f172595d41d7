// Stand-in for the Compose class the UI files call k1.g0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package k1;
@SuppressWarnings({"unchecked","rawtypes"})
public class g0_2 {
    /** The matrix values. */
    public float[] a = new float[16];
}
