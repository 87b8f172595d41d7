// Stand-in for the Compose class the UI files call r2.p_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r2;
@SuppressWarnings({"unchecked","rawtypes"})
public class p_2 {
    // Offset.round: a packed float Offset to a packed IntOffset
    public static long t(long offset) {
        return ((long) Math.round(Float.intBitsToFloat((int) (offset >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) offset)) & 0xFFFFFFFFL);
    }
    // NavController.navigate(route) without options (ConnectAction opens the servers screen)
    public static <T> T p(m4.t_2 p0, java.lang.String p1) {
        p0.navigate(p1, null);
        return null;
    }
}
