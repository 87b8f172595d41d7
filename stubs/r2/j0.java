// Stand-in for the Compose class the UI files call r2.j0 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r2;
@SuppressWarnings({"unchecked","rawtypes"})
public class j0 {
    public static r2.k0 d;
}
