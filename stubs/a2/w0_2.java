// Stand-in for the Compose class the UI files call a2.w0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a2;
@SuppressWarnings({"unchecked","rawtypes"})
public class w0_2 {
    /** findRootCoordinates: every coordinate is its own root here. */
    public static p_2 f(p_2 coordinates) {
        return coordinates;
    }
}
