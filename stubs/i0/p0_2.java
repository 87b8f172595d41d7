// Stand-in for the Compose class the UI files call i0.p0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package i0;
@SuppressWarnings({"unchecked","rawtypes"})
public class p0_2 {
    public static r0.d2_2 a = new r0.d2_2();
}
